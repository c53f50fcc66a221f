package app.scanner.camera;

import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker;

public final class DismissAlertListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one shared instance serves every dialog.
     */
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The static field is read but its value is not used.
        int initMarker = ScanResultActivity_qrcodemaker.INIT_MARKER;
        // Closes the dialog whichever button was pressed.
        dialogInterface.dismiss();
    }
}
