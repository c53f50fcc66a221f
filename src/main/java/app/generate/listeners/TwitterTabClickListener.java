package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

/**
 * One tab of a pair. Choosing it sets twitterMode to 1, highlights this tab and resets the other one.
 */
public final class TwitterTabClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView selectedTab;
    public final TextView otherTab;
    public final TextInputEditText inputField;

    public TwitterTabClickListener(GenerateFormActivity_barcodescanner activity, TextView selectedTab, TextView otherTab, TextInputEditText inputField) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.otherTab = otherTab;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView selectedTab = this.selectedTab;
        TextView otherTab = this.otherTab;
        TextInputEditText inputField = this.inputField;
        // The value lives on the activity, so code elsewhere that reads twitterMode sees whichever
        // tab was tapped last.
        activity.twitterMode = 1;
        // The tint calls invert the palette between the tabs: the chosen one uses buttonTextColor
        // behind primaryColor text, and the other gets a primaryColor tint.
        selectedTab.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        selectedTab.setTextColor(activity.getColorStateList(activity.primaryColor));
        otherTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(activity, activity.buttonTextColor, otherTab, inputField, "https://twitter.com/");
    }

}
