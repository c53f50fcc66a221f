/*
 * Shows a full-screen interstitial ad from AdMob or Facebook Audience Network, then hands control
 * back through one callback once the ad is closed, fails, or is skipped. showInterstitialAd is the
 * entry point: an integer type picks no ad, AdMob only, Facebook only, or Facebook with AdMob as
 * fallback, and it shows a loading dialog while the request runs. Each loader method shows its ad
 * as soon as it loads, and the two call each other on failure when type is 4. Every method checks
 * the shared AdConfig.adsRemoved flag first and, when it is set, calls the callback at once.
 */
package app.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import app.generate.constants.AdConfig
import app.generate.constants.LoadingDialog
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoader {
    /**
     * Loads an AdMob interstitial and shows it on arrival. dismissCallback runs when ads are
     * removed, when loading fails with no fallback, or when the shown ad is closed or fails to
     * show.
     */
    fun loadAdMobInterstitial(context: Context, adMobId: String, fbAdId: String, type: Int, dismissCallback: () -> Unit) {
        Log.i("adMobInterstitialTag", "called")
        val adRequest = AdRequest.Builder().build()
        if (!AdConfig.adsRemoved) {
            InterstitialAd.load(context, adMobId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i("adMobInterstitialTag", adError.message)
                    if (type == 4) {
                        // The fallback keeps type 4. If Facebook then fails too, its error handler
                        // tries this AdMob loader once more as type 3, which then gives up.
                        loadFacebookInterstitial(context, adMobId, fbAdId, type) { dismissCallback.invoke() }
                    } else {
                        // Any type other than 4 has no fallback, so the caller continues as soon
                        // as AdMob fails.
                        dismissCallback.invoke()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // show needs an Activity, so the context passed in must be one; any other
                    // Context makes this cast throw ClassCastException inside the load callback.
                    val activity = context as Activity
                    // This is set before show so the dismissal is reported. The caller continues
                    // only after the ad is closed, not when it appears, or at once if it fails to
                    // show.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            dismissCallback.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            dismissCallback.invoke()
                        }
                    }
                    // Showing happens inside the load callback, so the loading dialog from
                    // showInterstitialAd stays visible up to this point.
                    interstitialAd.show(activity)
                    Log.i("adMobInterstitialTag", "onAdLoaded")
                }
            })
        } else {
            dismissCallback.invoke()
        }
    }

    /**
     * Facebook counterpart of the AdMob loader: it builds a new ad object per call and shows it on
     * load. dismissCallback runs only on an error with no fallback or on dismissal.
     */
    fun loadFacebookInterstitial(context: Context, adMobId: String, fbAdId: String, type: Int, dismissCallback: () -> Unit) {
        if (!AdConfig.adsRemoved) {
            val facebookInterstitialAd = com.facebook.ads.InterstitialAd(context, fbAdId)
            val interstitialAdListener = object : InterstitialAdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    Log.e("adMobInterstitialTag", "Interstitial ad failed to load: " + adError.errorMessage)
                    if (type == 4) {
                        // This mirrors the AdMob fallback. A Facebook failure under type 4 loads
                        // AdMob as type 3, which falls back no further, so two failures end here.
                        loadAdMobInterstitial(context, adMobId, fbAdId, 3) { dismissCallback.invoke() }
                    } else {
                        // Types other than 4 report the failure straight back to the caller.
                        dismissCallback.invoke()
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.d("adMobInterstitialTag", "Interstitial ad is loaded and ready to be displayed!")
                    (ad as com.facebook.ads.InterstitialAd).show()
                }

                override fun onAdClicked(ad: Ad) {
                    Log.d("adMobInterstitialTag", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    Log.d("adMobInterstitialTag", "Interstitial ad impression logged!")
                }

                // Display, click and impression events only log; the caller resumes only in
                // onInterstitialDismissed.
                override fun onInterstitialDisplayed(ad: Ad) {
                    Log.e("adMobInterstitialTag", "Interstitial ad displayed.")
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("adMobInterstitialTag", "Interstitial ad dismissed.")
                    dismissCallback.invoke()
                }
            }
            // The listener is attached through the load config, so it is in place before loadAd
            // starts the request.
            val loadAdConfig = facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
            facebookInterstitialAd.loadAd(loadAdConfig)
        } else {
            dismissCallback.invoke()
        }
    }

    /**
     * Type 0 skips the ad, 1 and 3 load AdMob, 2 loads Facebook, and 4 loads Facebook with AdMob
     * as fallback. Any other type matches no branch, so the callback is never called. Example:
     * with type 4, Facebook fails and AdMob is tried as type 3. If AdMob also fails, the wrapped
     * callback hides the dialog and then calls dismissCallback.
     */
    fun showInterstitialAd(context: Context, adMobId: String, fbAdId: String, type: Int, dismissCallback: () -> Unit) {

        if (!AdConfig.adsRemoved) {
            when (type) {
                // Type 0 shows no dialog and continues at once.
                0 -> dismissCallback.invoke()
                1 -> {
                    // The dialog stays up through loading and showing. Each wrapped callback below
                    // hides it with hideLoadingDialog before resuming the caller.
                    LoadingDialog().show(context, "Loading Ad. Please Wait...")
                    loadAdMobInterstitial(context, adMobId, fbAdId, type) {
                        hideLoadingDialog()
                        dismissCallback.invoke()
                    }
                }
                2 -> {
                    LoadingDialog().show(context, "Loading Ad. Please Wait...")
                    loadFacebookInterstitial(context, adMobId, fbAdId, type) {
                        hideLoadingDialog()
                        dismissCallback.invoke()
                    }
                }
                // Type 3 takes the same path as type 1, because loadAdMobInterstitial falls back
                // only for type 4.
                3 -> {
                    LoadingDialog().show(context, "Loading Ad. Please Wait...")
                    loadAdMobInterstitial(context, adMobId, fbAdId, type) {
                        hideLoadingDialog()
                        dismissCallback.invoke()
                    }
                }
                4 -> {
                    LoadingDialog().show(context, "Loading Ad. Please Wait...")
                    // Passing type 4 turns on the Facebook-to-AdMob fallback.
                    loadFacebookInterstitial(context, adMobId, fbAdId, type) {
                        hideLoadingDialog()
                        dismissCallback.invoke()
                    }
                }
            }
        } else {
            // With ads removed, no dialog is shown and the caller continues synchronously.
            dismissCallback.invoke()
        }
    }

    // Dismisses the shared loading dialog; failures (including an uninitialized dialog) are only logged.
    private fun hideLoadingDialog() {
        try {
            LoadingDialog.dialog.dismiss()
        } catch (e: Exception) {
            Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e)
        }
    }

}
