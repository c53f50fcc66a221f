// Stand-in for Play Core's AppUpdateInfo (Play Core is not served): availability 1, no update available, so
// there is no update flow to start.
package b.d.b.e.a.a;

import android.app.PendingIntent;

public final class a {
    public int o() {
        return 1;
    }

    public PendingIntent j(c_2 options) {
        return null;
    }
}
