/*
 * Click handler that starts a phone-number pick for the form after recording 2 in the activity's
 * targetField; ContactPickListenerB does the same with 1.
 */
package app.generate.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import java.util.Objects;

public final class ContactPickListenerA implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public ContactPickListenerA(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        Objects.requireNonNull(activity);
        // With the contacts permission granted, pick a phone number; otherwise ask for the permission
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            // targetField is written before the picker starts, so it already holds 2 when the
            // result for request code 983 arrives. Both contact listeners share that code and
            // differ only in this value.
            activity.targetField = 2;
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/phone_v2");
            activity.startActivityForResult(intent, 983);
        } else {
            activity.requestContactsPermission();
        }
    }

}
