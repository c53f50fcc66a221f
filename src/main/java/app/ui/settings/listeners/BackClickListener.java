/*
 * Closes the settings screen from a view click by passing it to the activity's back handling, so
 * the click acts like the system back key.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

public final class BackClickListener implements View.OnClickListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }
}
