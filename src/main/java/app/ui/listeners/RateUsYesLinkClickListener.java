/*
 * View click handler whose body matches RateUsYesClickListener: it logs the YES click and opens
 * the Play Store details page for the current package.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

public final class RateUsYesLinkClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public RateUsYesLinkClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        activity.logSelectItem("rate us YES button is clicked");
        try {
            // getPackageName is read from the activity, so a build with a different application id
            // opens its own store page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.showToast(activity.getString(R.string.link_down));
        }
    }
}
