/*
 * Base activity that the app's screens extend for shared behavior: on creation it applies the
 * saved dark theme and language from the "qr_prefs" preferences and obtains the Firebase Analytics
 * handle that logSelectItem uses. It also offers helpers for opening links, a premium dialog, a
 * custom toast, a beep and a vibration. requestStoragePermission and requestContactsPermission
 * send request codes 658 and 758, and onRequestPermissionsResult matches those same codes to
 * explain a denial. Dialog buttons are handled by listener classes that receive this activity.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;

import app.ui.listeners.AppDetailsSettingsClickListener;
import app.ui.listeners.AppSettingsClickListener;
import app.ui.listeners.BrowserDialogDismissListener;
import app.ui.listeners.ContactsPermissionClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.OpenCodeClickListener;
import app.ui.listeners.PremiumCrossClickListener;
import app.ui.listeners.PremiumUpgradeClickListener;
import app.ui.listeners.StoragePermissionClickListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

@SuppressLint("MissingPermission")
public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate; logSelectItem dereferences it, so calling that method before onCreate has
     * run would hit a null field.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public void openLink(Context context, String url) {
        // The "BrowserDialog" flag defaults to true, so the confirmation dialog keeps appearing
        // until the flag is stored as false, which this method never does itself.
        SharedPreferences sharedPreferences = context.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE);
        boolean isPopUpShow = sharedPreferences.getBoolean("BrowserDialog", true);
        if (isPopUpShow) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.going_out);
            // The icon, cancelable flag and neutral button are set directly on the builder's
            // AlertParams, P, and the neutral text is resolved through the params' own context.
            builder.P.mIconId = R.mipmap.ic_launcher_round;
            builder.setMessage(R.string.going_out_desc);
            // Get the builder's dialog parameters
            AlertController.AlertParams params = builder.P;
            params.mCancelable = true; // set cancelable or not
            // Proceed hands the URL to OpenCodeClickListener, while cancel uses a shared listener
            // instance.
            builder.setPositiveButton(R.string.proceed, new OpenCodeClickListener(this, url));
            builder.setNegativeButton(R.string.cancel, DismissDialogClickListener.instance);
            BrowserDialogDismissListener browserDialogDismissListener = new BrowserDialogDismissListener(this);
            AlertController.AlertParams neverAskParams = builder.P;
            neverAskParams.mNeutralButtonText = neverAskParams.mContext.getText(R.string.never_ask_again);
            builder.P.mNeutralButtonListener = browserDialogDismissListener;
            builder.show();
        } else {
            PackageManager packageManager = getPackageManager();
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // resolveActivity returns null when no installed app can view this URI, so the toast
            // path avoids ActivityNotFoundException; the try block still catches failures raised
            // while starting the activity.
            if (intent.resolveActivity(packageManager) != null) {
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("No App to available Code");
                Log.d("TAG", "No Intent available to handle action");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("qr_prefs", Context.MODE_PRIVATE);
        // setTheme has to run before any layout is inflated for the dark style to apply to it.
        if (sharedPreferences.getBoolean("qr_night", false)) {
            setTheme(R.style.AppThemeDark);
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The saved "qr_lang" index, default 0, selects an entry of the language_code array, and
        // an index past the array's end throws ArrayIndexOutOfBoundsException. updateConfiguration
        // then changes the shared Resources, so strings loaded afterwards use that locale.
        String locale = getResources().getStringArray(R.array.language_code)[sharedPreferences.getInt("qr_lang", 0)];
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(locale));
        res.updateConfiguration(conf, displayMetrics);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each request asks for a single permission. An
        // empty result array, which a cancelled request yields, shows nothing.
        if (requestCode == 658) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A true rationale flag means the user denied but can still be asked, so OK goes
                // to StoragePermissionClickListener. False after a denial means the system will
                // not prompt again, so the other dialog routes to the app's settings instead.
                boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (showRationale) {
                    // Set the dialog properties
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getLayoutInflater().getContext());

                    builder.setTitle(R.string.storage_permission);
                    // Get the builder's dialog parameters
                    AlertController.AlertParams params = builder.P;
                    // Neither dialog is cancelable, so the back button or an outside tap won't
                    // close it, and the user has to press its button.
                    params.mCancelable = false; // set cancelable or not
                    builder.P.mIconId = R.mipmap.ic_launcher_round;
                    builder.setMessage(R.string.storage_permission_desc);

                    StoragePermissionClickListener storagePermissionClickListener = new StoragePermissionClickListener(BaseActivity.this);
                    builder.setPositiveButton(R.string.ok, storagePermissionClickListener);

                    builder.show();
                } else {
                    new AlertDialog.Builder(getLayoutInflater().getContext())
                            .setTitle(R.string.storage_permission)
                            .setMessage(R.string.storage_permission_desc)
                            .setIcon(R.mipmap.ic_launcher_round)
                            .setCancelable(false)
                            .setPositiveButton(R.string.settings, new AppDetailsSettingsClickListener(BaseActivity.this))
                            .show();
                }

            }
        } else if (requestCode == 758) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The same two-way choice as the storage case, here for READ_CONTACTS, with
                // AppSettingsClickListener as the settings route.
                boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
                if (showRationale) {
                    // Set the dialog properties
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getLayoutInflater().getContext());
                    // Set a title for alert dialog
                    builder.setTitle(R.string.contact_permission);
                    // Get the builder's dialog parameters
                    AlertController.AlertParams params = builder.P;
                    params.mCancelable = false; // set cancelable or not
                    builder.P.mIconId = R.mipmap.ic_launcher_round;
                    builder.P.mIconId = R.mipmap.ic_launcher_round;
                    builder.setMessage(R.string.contact_permission_desc);

                    ContactsPermissionClickListener contactsPermissionClickListener = new ContactsPermissionClickListener(BaseActivity.this);
                    builder.setPositiveButton(R.string.ok, contactsPermissionClickListener);

                    builder.show();
                } else {
                    new AlertDialog.Builder(getLayoutInflater().getContext())
                            .setTitle(R.string.contact_permission)
                            .setMessage(R.string.contact_permission_desc)
                            .setIcon(R.mipmap.ic_launcher_round)
                            .setCancelable(false)
                            .setPositiveButton(R.string.settings, new AppSettingsClickListener(BaseActivity.this))
                            .show();
                }

            }
        }
    }

    public void logSelectItem(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        // The bundle carries the name under ITEM_NAME and is sent as a SELECT_ITEM event through
        // the analytics instance's a_4 field.
        firebaseAnalytics.a_4.e(null, FirebaseAnalytics.Event.SELECT_ITEM, bundle, false, true, null);
    }

    @SuppressLint("InflateParams")
    public void showPremiumDialog(Context context) {
        // inflate a custom alert dialog view
        View alertLayout = null;
        // An inflation failure is only printed: alertLayout stays null and no dialog is shown.
        try {
             alertLayout = LayoutInflater.from(context).inflate(R.layout.premuim_dialog_layout_barcodescanner, null);

        }catch (Exception e){
            e.printStackTrace();
        }

            // initialize the dialog
            if(alertLayout !=null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(alertLayout);

                // create and show the dialog
                final AlertDialog dialog = builder.create();

                if(dialog.getWindow() != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible, and the popUpAnimation style animates the window.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setWindowAnimations(R.style.popUpAnimation);

                }

                dialog.show();

                // The views are looked up on the inflated layout that the dialog displays, and
                // each listener receives both this activity and the dialog.
                ImageView cross = alertLayout.findViewById(R.id.cross);
                CardView upgrade = alertLayout.findViewById(R.id.upgrade);

                cross.setOnClickListener(new PremiumCrossClickListener(BaseActivity.this,dialog));
                upgrade.setOnClickListener(new PremiumUpgradeClickListener(BaseActivity.this,dialog));

            }





    }

    public void vibrate() {
        Vibrator vibrator;

        //gets our vibrator
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // VibrationEffect exists from API 26 (O), and older devices use the millisecond overload
        // instead; both paths vibrate for 500 ms.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }
    }

    public void playBeep() {
        //creates a new ToneGenerator
        ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);

        //plays a beep, then frees the generator's audio track once the tone is over
        toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
        // The 300 ms delay is twice the 150 ms tone length, which leaves a margin before release.
        new Handler(Looper.getMainLooper()).postDelayed(toneG::release, 300);
    }

    public void requestContactsPermission(){
        // Requesting the permission
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 758);
    }

    public void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                658);
    }

    public void showToast(String message) {
        LayoutInflater inflater =  getLayoutInflater();
        // When the container exists in the current layout, inflate attaches the toast layout to it
        // and returns the container, so the text view is searched there. When it is absent, the
        // root is null and the new layout itself is returned.
        View layout = inflater.inflate(R.layout.toast_layout_barcodescanner,findViewById(R.id.custom_toast_container));

        TextView tv = layout.findViewById(R.id.text);
        tv.setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
