/*
 * Asks the user to confirm a language picked in the settings spinner. The activity's dialogShown
 * flag controls whether the dialog appears: false means the next selection is ignored, and true
 * means it prompts. A yes answer goes to LanguageConfirmListener with the picked position. A no
 * answer goes to SpinnerRevertListener, which restores the saved position and clears the flag.
 */
package app.ui.settings.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

public class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selection made while the spinner is set up is not confirmed
        if (activity.dialogShown) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The icon and the cancelable flag are set directly on the builder's parameters rather
            // than through builder methods.
            builder.P.mIconId = R.mipmap.ic_launcher_round;
            builder.setTitle(R.string.change_lang);
            builder.setMessage(R.string.change_lang_desc);
            builder.setPositiveButton(R.string.yes, new LanguageConfirmListener(this, position));
            builder.setNegativeButton(R.string.no, new SpinnerRevertListener(this, spinner));
            // Not cancelable, so back or an outside tap cannot close the dialog and leave the
            // spinner on an unconfirmed position.
            builder.P.mCancelable = false;
            builder.show();
        }
        // Set after every call, so each later selection prompts until SpinnerRevertListener clears
        // the flag.
        this.activity.dialogShown = true;
    }

    public LanguageSpinnerListener(SettingsActivity_qrcodegenerator activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public final SettingsActivity_qrcodegenerator activity;

    public final Spinner spinner;
}
