// Stand-in for AndroidX GridLayoutManager (not served as a jar): tells a RecyclerView to put its rows in lines
// of spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
