/*
 * View click handler for agreeing to rate: it logs the click and opens the Play Store details page
 * for this app in whatever can view the link.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

/**
 * Plays the same role as RateUsYesLinkClickListener, whose code is identical.
 */
public final class RateUsYesClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public RateUsYesClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        activity.logSelectItem("rate us YES button is clicked");
        try {
            // The link is built from the running package name, so it follows the application id
            // without any edits.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.showToast(activity.getString(R.string.link_down));
        }
    }
}
