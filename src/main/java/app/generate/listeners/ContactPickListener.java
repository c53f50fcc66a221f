/*
 * Starts a phone-contact picker from the form activity when READ_CONTACTS is already granted.
 * Otherwise it asks the activity to request that permission, and on that path no picker is started
 * during the click.
 */
package app.generate.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

public final class ContactPickListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;

    public ContactPickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int result = ContextCompat.checkSelfPermission(activity,  Manifest.permission.READ_CONTACTS);
        if( result == PackageManager.PERMISSION_GRANTED){
            // targetField is set to 5 before the picker starts, so the value is already in place
            // when the pick result comes back to the activity.
            activity.targetField = 5;
            Intent contactIntent = new Intent(Intent.ACTION_PICK);
            contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // 983 is the request code the picker's result is delivered with.
            activity.startActivityForResult(contactIntent,983);//User picks a phone contact
        }else{
            activity.requestContactsPermission();//No permission granted? Request permission.
        }
    }
}
