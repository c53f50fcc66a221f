/*
 * View click handler for the close control of the premium dialog: it logs the click, then
 * dismisses the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class PremiumCrossClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public PremiumCrossClickListener(BaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        AlertDialog dialog = this.dialog;

        activity.logSelectItem("premium_barcodescanner Cross button is clicked");
        // Only the dialog is closed. The activity stays open and no preference is written, so the
        // premium dialog can be shown again later.
        dialog.dismiss();
    }
}
