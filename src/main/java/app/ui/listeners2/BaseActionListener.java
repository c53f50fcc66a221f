/*
 * Click listener that asks the details activity to show its premium dialog.
 */
package app.ui.listeners2;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;

public final class BaseActionListener implements View.OnClickListener {
    public final MoreDetailsActivity_qrcodereader activity;

    public BaseActionListener(MoreDetailsActivity_qrcodereader activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        BaseActivity activity = this.activity;
        // The activity is both the receiver and the argument; it is viewed as a BaseActivity,
        // where showPremiumDialog is reached.
        activity.showPremiumDialog(activity);
    }
}
