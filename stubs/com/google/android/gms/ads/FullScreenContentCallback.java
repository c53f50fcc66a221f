// Stand-in for AdMob's FullScreenContentCallback (AdMob is not served): told when a shown ad is closed, or
// could not be shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
