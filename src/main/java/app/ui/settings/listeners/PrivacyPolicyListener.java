/*
 * Opens the in-app privacy policy screen from settings, or shows a toast if starting it throws.
 */
package app.ui.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.PrivacyPolicy_qrcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import java.util.Objects;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity_qrcodegenerator this_ = activity;
        Objects.requireNonNull(this_);
        try {
            // An explicit intent to a class in this app. Starting it can still throw, for example
            // ActivityNotFoundException when the activity is not declared in the manifest. The
            // catch turns any exception into the link_down message.
            this_.startActivity(new Intent(this_, PrivacyPolicy_qrcodescanner.class));
        }
        catch (Exception exception) {
            this_.showToast(this_.getString(R.string.link_down));
        }
    }

    public PrivacyPolicyListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }
}
