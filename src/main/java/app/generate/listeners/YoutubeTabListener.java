package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

import app.util.GenerateIntentHelper;

public final class YoutubeTabListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextInputEditText inputField;

    /**
     * Sets youtubeMode to 1 and gives the tabs the same color scheme as the other tab listeners.
     */
    @Override public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView tabOne = this.tabOne;
        TextView tabTwo = this.tabTwo;
        TextView tabThree = this.tabThree;
        TextInputEditText inputField = this.inputField;
        // Kept on the activity so the chosen mode survives after this listener returns.
        activity.youtubeMode = 1;
        tabOne.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        tabOne.setTextColor(activity.getColorStateList(activity.primaryColor));
        tabTwo.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        tabTwo.setTextColor(activity.getColorStateList(activity.buttonTextColor));
        // As in the wifi tab listener, tabTwo alone also gets a plain background color on top of
        // its tint.
        tabTwo.setBackgroundColor(activity.getColor(activity.primaryColor));
        tabThree.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(
                activity,
                activity.buttonTextColor,
                tabThree,
                inputField,
                "www.youtube.com/");
    }

    /**
     * Each reference is used in onClick without a check, so all must be non-null.
     */
    public YoutubeTabListener(GenerateFormActivity_barcodescanner generateFormActivity, TextView tabOne, TextView tabTwo, TextView tabThree, TextInputEditText inputField) {
        this.activity = generateFormActivity;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.inputField = inputField;
    }
}
