/*
 * Dialog button handler that asks the system to grant WRITE_EXTERNAL_STORAGE to the activity.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public StoragePermissionClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result comes back to the activity's onRequestPermissionsResult with request code
        // 658, which differs from the 758 used for the contacts request.
        this.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 658);
    }
}
