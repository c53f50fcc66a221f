/*
 * Dialog button handler that asks the system to grant READ_CONTACTS to the activity.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class ContactsPermissionClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public ContactsPermissionClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The outcome arrives in the activity's onRequestPermissionsResult with request code 758,
        // which that callback must match to tell this request apart from others.
        this.activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 758);
    }
}
