/*
 * Click listener that delegates to the main activity's resetHomeScreen, ignoring the clicked view.
 */
package app.ui.listeners2;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivty activity;

    public MainActivityClickListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View _v) {
        activity.resetHomeScreen();
    }
}
