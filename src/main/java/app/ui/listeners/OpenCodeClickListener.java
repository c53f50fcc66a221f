/*
 * Dialog button handler that tries to open a stored URI string with any app that can view it, and
 * shows a toast when none can.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class OpenCodeClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    /**
     * Raw text handed to Uri.parse on each click. It is not checked when the listener is built.
     */
    public final String uriString;

    public OpenCodeClickListener(BaseActivity activity, String uriString) {
        this.activity = activity;
        this.uriString = uriString;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.activity;
        String uriString = this.uriString;

        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));

        // The full URI text is written to the log under the custom_test tag before anything is
        // resolved.
        Log.i("custom_test", "manageData: " + uriString);
        // resolveActivity returns null when no installed activity accepts ACTION_VIEW for this
        // URI. Checking first avoids the ActivityNotFoundException that startActivity would
        // otherwise throw.
        if (intent.resolveActivity(packageManager) != null) {
            activity.startActivity(intent);
        } else {
            activity.showToast("No App to available Open Code");
        }
    }
}
