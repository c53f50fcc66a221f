/*
 * View click handler that logs the same "rate us NO" event as RateUsNoClickListener but only
 * dismisses the dialog. The RateUs preference is left unchanged, unlike in that class.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class RateUsNoDismissListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public RateUsNoDismissListener(BaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        AlertDialog dialog = this.dialog;

        activity.logSelectItem("rate us NO button is clicked");
        dialog.dismiss();
    }
}
