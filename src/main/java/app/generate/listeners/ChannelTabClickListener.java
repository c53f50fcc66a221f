/*
 * Click handler for the tab that sets youtubeMode to 3. It restyles the three tabs so that only
 * the clicked one is highlighted. It then passes the third tab, the input field and the label
 * "Channel ID" to GenerateIntentHelper.applyTabStyle with buttonTextColor.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

public final class ChannelTabClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView selectedTab;
    public final TextView otherTab;
    public final TextView thirdTab;
    public final TextInputEditText channelIdInput;

    public ChannelTabClickListener(GenerateFormActivity_barcodescanner activity, TextView selectedTab, TextView otherTab, TextView thirdTab, TextInputEditText channelIdInput) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.otherTab = otherTab;
        this.thirdTab = thirdTab;
        this.channelIdInput = channelIdInput;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView selectedTab = this.selectedTab;
        TextView otherTab = this.otherTab;
        TextView thirdTab = this.thirdTab;
        TextInputEditText channelIdInput = this.channelIdInput;
        // The mode is stored on the activity and overwritten on every click, so the last tab
        // clicked wins.
        activity.youtubeMode = 3;
        // Highlighting swaps the two colors: the selected tab takes buttonTextColor as its tint
        // and primaryColor as its text, the reverse of the unselected tabs.
        selectedTab.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        selectedTab.setTextColor(activity.getColorStateList(activity.primaryColor));
        otherTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        otherTab.setTextColor(activity.getColorStateList(activity.buttonTextColor));
        // Besides its tint, otherTab also gets a plain primaryColor background; thirdTab's styling
        // is finished by the applyTabStyle call below.
        otherTab.setBackgroundColor(activity.getColor(activity.primaryColor));
        thirdTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(activity, activity.buttonTextColor, thirdTab, channelIdInput, "Channel ID");
    }

}
