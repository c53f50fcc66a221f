/*
 * Opens a phone-contact picker from the generate form when contacts permission is already granted,
 * and otherwise asks the activity to request that permission.
 */
package app.generate.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

public final class PickContactClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public PickContactClickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        GenerateFormActivity_barcodescanner activity = this.activity;

        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // targetField 3 and request code 983 come back to the activity's result handling,
            // which must check these same values.
            activity.targetField = 3;
            Intent intent = new Intent(Intent.ACTION_PICK);
            // This type limits the picker to the phone-number rows of contacts.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            activity.startActivityForResult(intent, 983);
        } else {
            activity.requestContactsPermission();
        }
    }
}
