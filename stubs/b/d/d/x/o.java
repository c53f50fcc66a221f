// Stand-in for Firebase Remote Config's component (Firebase is not served): holds the default remote config.
package b.d.d.x;

import android.content.Context;

public final class o {
    private final g_2 remoteConfig;

    public o(Context context) {
        this.remoteConfig = new g_2(context);
    }

    public g_2 c() {
        return remoteConfig;
    }
}
