/*
 * Click listener that forwards any click to the given details activity's onBackPressed.
 */
package app.ui.listeners2;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;

public final class BackPressListener implements View.OnClickListener {
    public final MoreDetailsActivity_qrcodereader activity;

    public BackPressListener(MoreDetailsActivity_qrcodereader activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        // Behaves exactly as the system back action would, including any override in the activity.
        activity.onBackPressed();
    }
}
