/*
 * Opens the developer's store listing from the settings screen with an ACTION_VIEW intent for a
 * fixed store address. If that cannot be started, it shows a toast instead.
 */
package app.ui.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import java.util.Objects;

public final class DeveloperLinkListener implements View.OnClickListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity_qrcodegenerator this_ = activity;
        Objects.requireNonNull(this_);
        try {
            // If no installed app can handle the intent, startActivity throws
            // ActivityNotFoundException; that exception, or any other one, reaches the catch
            // below.
            this_.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
        }
        catch (Exception exception) {
            this_.showToast(this_.getString(R.string.no_more));
        }
    }

    public DeveloperLinkListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }
}
