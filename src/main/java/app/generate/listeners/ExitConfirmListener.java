/*
 * Dialog button handler that ignores the dialog and button it receives and asks the form activity
 * to request storage permission through requestStoragePermission.
 */
package app.generate.listeners;

import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public ExitConfirmListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestStoragePermission();
    }

}
