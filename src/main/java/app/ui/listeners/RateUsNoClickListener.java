/*
 * View click handler for declining the rating prompt: it logs the click, stores false under RateUs
 * in the private qr_prefs preferences, then closes the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

public final class RateUsNoClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Preferences are opened through this separate context rather than through the activity field.
     */
    public final Context context;
    public final AlertDialog dialog;

    public RateUsNoClickListener(BaseActivity activity, Context context, AlertDialog dialog) {
        this.activity = activity;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        Context context = this.context;
        AlertDialog dialog = this.dialog;

        activity.logSelectItem("rate us NO button is clicked");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the dismissal below does not wait on storage.
        context.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("RateUs", false)
                .apply();

        dialog.dismiss();
    }
}
