/*
 * Shares the value of the details screen's scanRecord as plain text with a fixed subject through a
 * system chooser. When scanRecord is null, the tap does nothing.
 */
package app.history.ui;

import android.content.Intent;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

public final class ShareTextListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner details;

    @Override
    public final void onClick(View view) {
        HistoryDetails_qrcodescanner details = this.details;
        if (details.scanRecord != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check this QR code");
            shareIntent.putExtra(Intent.EXTRA_TEXT, details.scanRecord.value);
            // createChooser shows the app picker on each share, titled with the share_using
            // string.
            details.startActivity(Intent.createChooser(shareIntent, details.getString(R.string.share_using)));
        }
    }

    public ShareTextListener(HistoryDetails_qrcodescanner details) {
        this.details = details;
    }
}
