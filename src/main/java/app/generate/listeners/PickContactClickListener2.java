/*
 * Opens the system phone-number picker when READ_CONTACTS is granted, and otherwise asks the
 * activity to request that permission; one click does only one of the two.
 */
package app.generate.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import androidx.core.content.ContextCompat;

public final class PickContactClickListener2 implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;

    public PickContactClickListener2(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            // targetField is set to 4 before the picker opens. The result comes back to the
            // activity under request code 983, and the phone_v2 type limits the list to phone
            // entries.
            this.activity.targetField = 4;
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/phone_v2");
            this.activity.startActivityForResult(intent, 983);
            return;
        }
        this.activity.requestContactsPermission();
    }
}
