/*
 * Responds to a click in settings by showing an interstitial ad through InterstitialLoader for
 * ScanHelper.slotD.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import java.util.Objects;

import app.ads.interstitial.InterstitialLoader;
import app.generate.constants.ScanHelper;

public final class RateDialogListener implements View.OnClickListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity_qrcodegenerator this_ = activity;
        Objects.requireNonNull(this_);
        // Both string arguments are empty, and the completion callback is EmptyResultSupplier,
        // which does nothing.
        new InterstitialLoader().showInterstitialAd(this_, "", "", ScanHelper.slotD, EmptyResultSupplier.INSTANCE);
    }

    public RateDialogListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }
}
