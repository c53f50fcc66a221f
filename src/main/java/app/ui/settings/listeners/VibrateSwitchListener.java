/*
 * Saves the vibrate switch state each time it changes, then logs the change through the settings
 * activity.
 */
package app.ui.settings.listeners;

import android.widget.CompoundButton;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import app.generate.constants.AppPrefs;

public final class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity_qrcodegenerator this_ = activity;
        AppPrefs appPrefs = this_.prefs;
        // Stored as a boolean under qr_vibrate; apply() updates the in-memory preferences at once
        // and writes to disk in the background.
        appPrefs.prefs.edit().putBoolean("qr_vibrate", isChecked).apply();
        // Turning the switch on logs "vibrate_scannerappfree Switch turned true".
        this_.logSelectItem("vibrate_scannerappfree Switch turned " + isChecked);
    }

    public VibrateSwitchListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }

}
