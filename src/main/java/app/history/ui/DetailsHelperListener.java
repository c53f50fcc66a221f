package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

/**
 * Goes back from the details screen; it has the same effect as DetailsSecondaryListener.
 */
public final class DetailsHelperListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner details;

    @Override
    public final void onClick(View view) {
        this.details.onBackPressed();
    }

    public DetailsHelperListener(HistoryDetails_qrcodescanner details) {
        this.details = details;
    }
}
