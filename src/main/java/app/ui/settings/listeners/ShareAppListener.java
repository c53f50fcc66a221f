/*
 * Shares the app from settings by sending a plain-text message through the system SEND action.
 */
package app.ui.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import java.util.Objects;

public final class ShareAppListener implements View.OnClickListener {
    public final SettingsActivity_qrcodegenerator activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The text is share_desc followed directly by the store details address and this app's
        // package name, joined with no separator.
        intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share_desc) + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.setType("text/plain");
        // Started with no chooser and no try block, so a failure to resolve SEND is not caught
        // here.
        activity.startActivity(intent);
    }

    public ShareAppListener(SettingsActivity_qrcodegenerator activity) {
        this.activity = activity;
    }

}
