package app.ui.listeners2;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import app.history.ui.HistoryTabsFragment;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Switches the main screen to the history tab and restyles both bottom tabs to mark history as
 * selected.
 */
public final class HistoryTabListener implements View.OnClickListener {
    public final MainActivty activity;

    public HistoryTabListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View _v) {
        MainActivty activity = this.activity;
        // Mode 1 means history is already showing, so repeated taps do not rebuild the fragment.
        if (activity.mode == 1) {
            return;
        }
        activity.mode = 1;
        activity.txtTitle.setText(R.string.history);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_frame_loader, new HistoryTabsFragment());
        transaction.commit();
        activity.imgHistoryTab.setImageTintList(ColorStateList.valueOf(activity.primaryColor));
        activity.historyTabText.setTextColor(ColorStateList.valueOf(activity.primaryColor));
        activity.imgCreateTab.setImageTintList(ColorStateList.valueOf(activity.colorGrey));
        activity.createTabText.setTextColor(ColorStateList.valueOf(activity.colorWhite));
        // Only the selected tab's label is bold.
        activity.historyTabText.setTypeface(null, Typeface.BOLD);
        activity.createTabText.setTypeface(null, Typeface.NORMAL);
    }
}
