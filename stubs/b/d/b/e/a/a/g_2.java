// Stand-in for Play Core's in-app update module (Play Core is not served; a library-internal without a public
// name): the context the update manager is built for.
package b.d.b.e.a.a;

import android.content.Context;

public final class g_2 {
    public final Context a;

    public g_2(Context context) {
        this.a = context;
    }
}
