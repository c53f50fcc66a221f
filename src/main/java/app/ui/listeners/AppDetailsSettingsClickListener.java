/*
 * Dialog button handler that opens the system application-details settings screen for the app's
 * own package. The `which` argument is ignored, so any button attached to it does the same thing.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class AppDetailsSettingsClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public AppDetailsSettingsClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package name is read from the layout inflater's context. It forms a `package:` URI
        // that tells the settings screen which app to show.
        Uri uri = Uri.fromParts("package", activity.getLayoutInflater().getContext().getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
