// Stand-in for AndroidX LinearLayoutManager (not served as a jar): tells a RecyclerView to put its rows one
// below the other.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int spanCount;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
