/*
 * Click listener that opens the settings screen and closes the main activity.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

public final class OpenSettingsListener implements View.OnClickListener {
    public final MainActivty activity;

    public OpenSettingsListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View _v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, SettingsActivity_qrcodegenerator.class));
        // Finishing after starting settings takes the main activity off the back stack, so back
        // from settings does not return to it.
        activity.finish();
    }
}
