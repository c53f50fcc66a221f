// Stand-in for AdMob's AdListener (AdMob is not served): told whether a native ad load ended loaded or failed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
