package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

/**
 * Rate button handler. It only forwards to activity.getOnBackPressedDispatcher().onBackPressed(), like the other form-button handlers
 * here.
 */
public final class RateClickListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;

    public RateClickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
