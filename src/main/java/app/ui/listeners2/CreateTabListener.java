/*
 * Switches the main screen to the create tab. It sets the activity's shared mode field to 2, swaps
 * the fragment in the main frame for a new GenerateMenuFragment, and restyles both tab buttons.
 * HistoryTabListener does the mirror image with mode 1, so the two must keep the same colour and
 * typeface scheme.
 */
package app.ui.listeners2;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import app.generate.listeners.GenerateMenuFragment;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class CreateTabListener implements View.OnClickListener {
    public final MainActivty activity;

    public CreateTabListener(MainActivty activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View _v) {
        MainActivty activity = this.activity;
        // Without this guard a repeat tap would build a new fragment and reset the tab's state.
        if (activity.mode == 2) {
            return;
        }
        activity.mode = 2;
        activity.txtTitle.setText(R.string.create);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the frame holds, whichever tab put it there.
        transaction.replace(R.id.main_frame_loader, new GenerateMenuFragment());
        // commit schedules the transaction instead of running it at once.
        transaction.commit();
        // The selected tab takes the primary colour for icon and text; the other tab returns to a
        // grey icon and white text.
        activity.imgCreateTab.setImageTintList(ColorStateList.valueOf(activity.primaryColor));
        activity.createTabText.setTextColor(ColorStateList.valueOf(activity.primaryColor));
        activity.imgHistoryTab.setImageTintList(ColorStateList.valueOf(activity.colorGrey));
        activity.historyTabText.setTextColor(ColorStateList.valueOf(activity.colorWhite));
        // Only the selected tab's label is bold.
        activity.historyTabText.setTypeface(null, Typeface.NORMAL);
        activity.createTabText.setTypeface(null, Typeface.BOLD);
    }
}
