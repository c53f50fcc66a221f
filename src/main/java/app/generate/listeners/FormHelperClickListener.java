package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

/**
 * Click handler that forwards every click to activity.getOnBackPressedDispatcher().onBackPressed(); the clicked view is
 * never used.
 */
public final class FormHelperClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    @Override public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public FormHelperClickListener(GenerateFormActivity_barcodescanner generateFormActivity) {
        this.activity = generateFormActivity;
    }
}
