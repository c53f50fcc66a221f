// Stand-in for Play Billing's internal logger (Play Billing is not served): writes a warning to the log.
package b.d.b.b.j.n;

import android.util.Log;

public final class a {
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
