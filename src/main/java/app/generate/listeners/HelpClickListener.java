package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

/**
 * Help button handler. It only forwards to activity.getOnBackPressedDispatcher().onBackPressed(), the same call the History, Settings,
 * Share, Rate and Exit handlers make.
 */
public final class HelpClickListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;

    public HelpClickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
