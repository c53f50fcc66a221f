/*
 * Saves the night mode switch under qr_night, shows a theme-changed toast and then opens the main
 * screen. The settings activity logs the change first.
 */
package app.ui.settings.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import java.util.Objects;

import app.generate.constants.AppPrefs;

public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity_qrcodegenerator this_ = activity;
        Objects.requireNonNull(this_);
        this_.logSelectItem("language Switch turned " + isChecked);
        this_.showToast(this_.getString(R.string.theme_changed));
        AppPrefs appPrefs = this_.prefs;
        // Written before the main screen starts; apply() updates the in-memory value at once, so
        // that screen reads the new value.
        appPrefs.prefs.edit().putBoolean("qr_night", isChecked).apply();
        // The settings activity is not finished, so it stays on the back stack beneath the new
        // main screen.
        this_.startActivity(new Intent(this_, MainActivty.class));
    }

    public NightModeListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }
}
