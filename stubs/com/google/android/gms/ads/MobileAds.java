// Stand-in for AdMob's MobileAds start-up (AdMob is not served): there is no ad server to reach, so starting
// it only notes that it ran.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    public static void initialize(Context context) {
        Log.i("MobileAds", "stand-in ads started for " + context.getPackageName());
    }
}
