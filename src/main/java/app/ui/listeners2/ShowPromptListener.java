/*
 * Click listener that asks InterstitialLoader to show an interstitial on the main activity for the
 * slot in ScanHelper.slotD.
 */
package app.ui.listeners2;

import android.view.View;

import app.ads.interstitial.InterstitialLoader;
import app.generate.constants.ScanHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

public final class ShowPromptListener implements View.OnClickListener {
    public final MainActivty activity;

    public ShowPromptListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        MainActivty activity = this.activity;
        // A fresh loader is made per click; the two strings are empty, and the no-op
        // NullResultProvider serves as the callback.
        new InterstitialLoader().showInterstitialAd(activity, "", "", ScanHelper.slotD, NullResultProvider.INSTANCE);
    }
}
