package app.history.ui;

import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

/**
 * Shared stateless listener for a dialog button; the button only dismisses the dialog.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int unused = HistoryDetails_qrcodescanner.NONE2;
        dialog.dismiss();
    }
}
