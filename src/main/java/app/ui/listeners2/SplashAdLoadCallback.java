/*
 * Receives the result of loading the splash screen's interstitial ad. Failure logs the error and
 * leaves the activity's interstitialAd null. Success stores the ad on the activity and ends the
 * progress animator early, unless it is paused.
 */
package app.ui.listeners2;

import android.util.Log;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.SplashActivity_qrcodereader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity_qrcodereader activity;

    public SplashAdLoadCallback(SplashActivity_qrcodereader activity) {
        this.activity = activity;
    }

    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Clearing the field means a failed load leaves no stale ad on the activity.
        this.activity.interstitialAd = null;
    }

    @Override public void onAdLoaded(InterstitialAd interstitialAd) {
        SplashActivity_qrcodereader activity = this.activity;
        // Stored before the animator is ended, so the ad is already set when the animator
        // finishes.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // A stopped splash keeps its animator paused; it then ends on its own once seen again.
        if (!activity.progressAnimator.isPaused()) {
            // end finishes the animator at once instead of waiting out its duration.
            activity.progressAnimator.end();
        }
    }
}
