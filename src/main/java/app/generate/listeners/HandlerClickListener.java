package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

/**
 * Forwards the click to the activity's OnBackPressedDispatcher, which must be set before the click.
 */
public final class HandlerClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public HandlerClickListener(GenerateFormActivity_barcodescanner qrCodeActivityBarcodescanner) {
        this.activity = qrCodeActivityBarcodescanner;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
