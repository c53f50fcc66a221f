/*
 * Dialog button handler that behaves exactly like AppDetailsSettingsClickListener: any button
 * opens the system app-details settings page for this app.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public AppSettingsClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The URI has the scheme `package`, the app's package name as its body and no fragment.
        // The settings action reads it to pick the app whose details it displays.
        Uri uri = Uri.fromParts("package", activity.getLayoutInflater().getContext().getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
