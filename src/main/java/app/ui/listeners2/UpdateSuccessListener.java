/*
 * Handles the result of an app update check on the main activity's behalf. When the availability
 * code is 2 and the update info gives a non-null result for default options of update type 1, it
 * starts the update flow of that same type. The activity receives the outcome with request code
 * 1000.
 */
package app.ui.listeners2;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

public final class UpdateSuccessListener implements OnSuccessListener {
    public final MainActivty activity;
    public final AppUpdateManager updateManager;

    public UpdateSuccessListener(MainActivty activity, AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override public final void onSuccess(Object obj) {
        // The cast assumes the listener is attached to a task that yields AppUpdateInfo; anything
        // else throws ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        MainActivty activity = this.activity;
        AppUpdateManager updateManager = this.updateManager;
        if (updateInfo.updateAvailability() == 2 && updateInfo.j(AppUpdateOptions.defaultOptions(1)) != null) {
            try {
                // The arguments are the update info, update type 1, the activity that launches the
                // flow and request code 1000.
                updateManager.startUpdateFlowForResult(updateInfo, 1, activity, 1000);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only logged, so the app carries on with no update prompt.
                e.printStackTrace();
            }
        }
    }
}
