// Stand-in for Audience Network's start-up, AudienceNetworkAds (Audience Network is not served): there is no
// ad network to start, so it only notes that it ran.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "stand-in ad network started for " + context.getPackageName());
    }
}
