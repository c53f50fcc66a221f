package app.ui.listeners2;

import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;

/**
 * Stateless shared instance that dismisses the dialog, whichever button was pressed.
 */
public final class DismissResultDialogListener implements DialogInterface.OnClickListener {
    public static final DismissResultDialogListener INSTANCE = new DismissResultDialogListener();

    @Override public final void onClick(DialogInterface dialogInterface, int _i) {
        String type = MoreDetailsActivity_qrcodereader.contentType;
        dialogInterface.dismiss();
    }
}
