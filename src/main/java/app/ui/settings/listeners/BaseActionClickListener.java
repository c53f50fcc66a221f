/*
 * Handles a click on the settings screen by asking the activity to show its premium dialog.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

public final class BaseActionClickListener implements View.OnClickListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onClick(View view) {
        // The settings activity is used as a BaseActivity, and the same object is both the
        // receiver and the argument of showPremiumDialog.
        BaseActivity base = this.activity;
        base.showPremiumDialog(base);
    }

    public BaseActionClickListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }
}
