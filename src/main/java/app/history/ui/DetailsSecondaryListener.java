package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

/**
 * Identical in effect to DetailsHelperListener: both go back from the details screen.
 */
public final class DetailsSecondaryListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner details;

    @Override
    public final void onClick(View view) {
        this.details.onBackPressed();
    }

    public DetailsSecondaryListener(HistoryDetails_qrcodescanner details) {
        this.details = details;
    }
}
