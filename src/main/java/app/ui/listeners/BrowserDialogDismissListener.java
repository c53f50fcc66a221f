/*
 * Dialog button handler that stores false under the BrowserDialog key in the private qr_prefs
 * preferences, whichever button was pressed.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class BrowserDialogDismissListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BrowserDialogDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so a read of BrowserDialog right after this click already returns false.
        this.activity.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("BrowserDialog", false)
                .apply();
    }
}
