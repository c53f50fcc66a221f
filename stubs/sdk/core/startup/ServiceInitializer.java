// Stand-in for the Audience Network start-up helper (Audience Network is not served): there is no ad network
// to start, so it only notes that it ran.
package sdk.core.startup;

import android.content.Context;
import android.util.Log;

public final class ServiceInitializer {
    public static void initialize(Context context) {
        Log.i("ServiceInitializer", "stand-in ad network started for " + context.getPackageName());
    }
}
