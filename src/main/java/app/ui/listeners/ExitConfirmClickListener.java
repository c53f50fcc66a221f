/*
 * View click handler for confirming exit: it logs the choice, then closes the app's activities.
 */
package app.ui.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class ExitConfirmClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ExitConfirmClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        activity.logSelectItem("exit YES button is clicked");
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity. The event is logged before that happens.
        activity.finishAffinity();
    }
}
