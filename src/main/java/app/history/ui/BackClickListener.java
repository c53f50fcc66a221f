/*
 * Click handler that does the same thing as BackButtonListener. It removes the activity's scan
 * record by historyId unless the id is -1, then hands control to onBackPressed.
 */
package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

import app.generate.constants.DatabaseHelper;

public final class BackClickListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner activity;

    public BackClickListener(HistoryDetails_qrcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HistoryDetails_qrcodescanner activity = this.activity;

        // The database singleton is fetched only when a delete will actually happen.
        if (activity.historyId != -1) {
            DatabaseHelper db = DatabaseHelper.getInstance(activity);
            db.deleteScan(activity.historyId);
        }

        // This runs in both branches, so the screen closes whether or not a row was deleted.
        activity.onBackPressed();
    }
}
