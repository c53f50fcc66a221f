/*
 * Confirm button of a dialog on the result screen: it dismisses the dialog, asks the activity to
 * save the QR image, then starts an AutoFinishTimer.
 */
package app.generate.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

public final class DialogConfirmListener implements View.OnClickListener {

    private final GenerateResultActivity_qrcodegenerator activity;
    private final AlertDialog dialog;

    public DialogConfirmListener(GenerateResultActivity_qrcodegenerator activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.saveQrImage();
        // The timer gets the activity and two 1000 ms values, and it is started only after the
        // saveQrImage call returns.
        new AutoFinishTimer(activity, 1000L, 1000L).start();
    }
}
