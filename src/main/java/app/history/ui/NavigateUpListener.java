/*
 * Click handler that asks the details activity to show the premium dialog, passing the activity
 * itself as both receiver and argument.
 */
package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

public final class NavigateUpListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner activity;

    public NavigateUpListener(HistoryDetails_qrcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        activity.showPremiumDialog(activity);
    }
}
