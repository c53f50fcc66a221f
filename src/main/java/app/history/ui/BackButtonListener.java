/*
 * Click handler for the history details screen. It deletes the screen's linked scan from the
 * database, if one is set, and then runs the activity's normal back handling to leave.
 */
package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

import app.generate.constants.DatabaseHelper;

public final class BackButtonListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner activity;

    public BackButtonListener(HistoryDetails_qrcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HistoryDetails_qrcodescanner activity = this.activity;
        // A historyId of -1 skips the delete. Any other value is passed to deleteScan before the
        // screen closes.
        if (activity.historyId != -1) DatabaseHelper.getInstance(activity).deleteScan(activity.historyId);
        activity.onBackPressed();
    }
}
