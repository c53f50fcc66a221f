/*
 * Click handler that copies the scanned text of the result activity to the system clipboard and
 * then tells the user whether the copy happened.
 */
package app.scanner.camera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker;

/**
 * Copies the activity's scanText to the clipboard as plain text labelled "result", then reports
 * the outcome through showToast.
 */
public final class CopyResultClickListener implements View.OnClickListener {
    public final ScanResultActivity_qrcodemaker activity;

    public CopyResultClickListener(ScanResultActivity_qrcodemaker activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScanResultActivity_qrcodemaker activity = this.activity;
        // getSystemService can return null, so the manager is checked before use below.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("result", activity.scanText);
        int messageRes;
        // With no clipboard service nothing is copied and the clip_not_available message is shown
        // instead; the clip built above is then simply dropped.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            messageRes = R.string.copied;
        } else {
            messageRes = R.string.clip_not_available;
        }
        activity.showToast(activity.getString(messageRes));
    }
}
