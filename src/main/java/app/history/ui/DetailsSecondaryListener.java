package app.history.ui;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

/**
 * Identical in effect to DetailsHelperListener: both forward the click to details.helper.
 */
public final class DetailsSecondaryListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner details;

    @Override
    public final void onClick(View view) {
        this.details.helper.a();
    }

    public DetailsSecondaryListener(HistoryDetails_qrcodescanner details) {
        this.details = details;
    }
}
