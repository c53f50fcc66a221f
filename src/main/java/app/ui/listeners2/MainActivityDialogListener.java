/*
 * Dialog button handler that calls the main activity's requestReview, ignoring which button was
 * pressed.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final MainActivty activity;

    public MainActivityDialogListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(DialogInterface _d, int _i) {
        activity.requestReview();
    }
}
