/*
 * Shows a splash with a spinning loading image while a ValueAnimator from 0 to 100 acts as a
 * timer: 1 second for premium users and 8 seconds for others, who also get an AdMob interstitial
 * load request. When the timer ends, the main screen opens at once if interstitialAd is still
 * null. Otherwise the ad is shown, and MainActivty opens when it is dismissed or fails to show.
 * onStop pauses the timer and onRestart resumes it.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import app.generate.constants.RemoteConfigSetup;
import app.ui.listeners2.SplashAdLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SplashActivity_qrcodereader extends BaseActivity {
    public ObjectAnimator loadingSpinner;
    public ValueAnimator progressAnimator = null;
    /**
     * Starts null and is never set in this class; the timer's end handler shows an ad only if the
     * field has been set by the time it runs.
     */
    public InterstitialAd interstitialAd = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qr_scanner_splash_scannerappfree);
        new RemoteConfigSetup().fetchRemoteConfig();
        SharedPreferences prefs = getSharedPreferences("qr_prefs", Context.MODE_PRIVATE);
        // premium in qr_prefs defaults to false, so with no saved flag the ad request and the 8000
        // ms wait are used.
        boolean isPremium = prefs.getBoolean("premium", false);
        // Free users wait longer so the interstitial has time to load
        long duration = 1000;
        if (!isPremium) {
            InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_SPLASH_ID", new AdRequest.Builder().build(), new SplashAdLoadCallback(this));
            duration = 8000;
        }
        new RemoteConfigSetup().fetchRemoteConfig();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 100.0f);
        this.progressAnimator = animator;
        animator.setDuration(duration);
        this.progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (SplashActivity_qrcodereader.this.interstitialAd == null) {
                    new RemoteConfigSetup().fetchRemoteConfig();
                    SplashActivity_qrcodereader.this.startActivity(new Intent(SplashActivity_qrcodereader.this, MainActivty.class));
                    // finish removes the splash, so back from the main screen does not return to
                    // it.
                    SplashActivity_qrcodereader.this.finish();
                    return;
                }
                SplashActivity_qrcodereader splashActivity = SplashActivity_qrcodereader.this;
                // The callback is attached before show. The main screen then opens once the ad is
                // dismissed, or at once if it fails to show.
                SplashActivity_qrcodereader.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        new RemoteConfigSetup().fetchRemoteConfig();
                        SplashActivity_qrcodereader.this.startActivity(new Intent(SplashActivity_qrcodereader.this, MainActivty.class));
                        SplashActivity_qrcodereader.this.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Reuses the dismissal path, so a failed show still opens the main screen.
                        onAdDismissedFullScreenContent();
                    }
                });
                // The splash activity is passed as the host, and the main screen waits for the
                // callback set just above.
                splashActivity.interstitialAd.show(splashActivity);
            }
        });
        this.progressAnimator.start();
        ObjectAnimator spinner = ObjectAnimator.ofFloat((ImageView) findViewById(R.id.loading), "rotation", 360.0f);
        this.loadingSpinner = spinner;
        spinner.setDuration(1000L);
        // One full turn per second until stopped.
        this.loadingSpinner.setRepeatCount(ValueAnimator.INFINITE);
        this.loadingSpinner.start();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Goes on from where onStop paused it, so the main screen opens only while this is seen.
        this.progressAnimator.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing keeps the timer's progress for onRestart; the spinner is ended and set to null
        // instead, and onRestart resumes only progressAnimator.
        this.progressAnimator.pause();
        ObjectAnimator objectAnimator = this.loadingSpinner;
        // The null check also covers a later onStop, when the spinner field was already cleared.
        if (objectAnimator == null || !objectAnimator.isRunning()) {
            return;
        }
        this.loadingSpinner.end();
        this.loadingSpinner = null;
    }
}
