/*
 * Dialog button handler that confirms leaving the app by finishing the main activity.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

public final class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivty activity;

    public ExitDialogConfirmListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(DialogInterface _d, int _i) {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        activity.finishAffinity();
    }
}
