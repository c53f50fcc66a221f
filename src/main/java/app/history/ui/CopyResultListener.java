/*
 * Copies the scanned value of the details screen's record to the system clipboard as plain text,
 * then shows a toast that says whether the copy happened.
 */
package app.history.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

public final class CopyResultListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner activity;

    public CopyResultListener(HistoryDetails_qrcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HistoryDetails_qrcodescanner activity = this.activity;
        // The literal "clipboard" is the platform's clipboard service name. The lookup can return
        // null, and the branch below handles that case.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("result", activity.scanRecord.value);

        int message;
        // With no clipboard service, the clip is built but never set, and only the "not available"
        // message is chosen.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            message = R.string.copied;
        } else {
            message = R.string.clip_not_available;
        }
        // A toast is shown on both paths. Only its string resource differs.
        activity.showToast(activity.getString(message));
    }
}
