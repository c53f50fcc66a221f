/*
 * On a view click, asks the held history details activity to show its premium dialog, passing that
 * same activity as the argument. The call goes through a BaseActivity reference.
 */
package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

public final class ActivityBackListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner details;

    @Override
    public final void onClick(View view) {
        BaseActivity details = this.details;
        details.showPremiumDialog(details);
    }

    public ActivityBackListener(HistoryDetails_qrcodescanner details) {
        this.details = details;
    }
}
