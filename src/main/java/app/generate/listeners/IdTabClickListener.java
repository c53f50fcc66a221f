/*
 * Click handler for the tab that sets paypalMode to 2. It highlights its own tab, resets the other
 * tab's tint, and passes the other tab, the input field and the label "ID" to
 * GenerateIntentHelper.applyTabStyle.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Second tab of the pair stored in paypalMode. PaypalTabClickListener sets the same field to 1.
 */
public final class IdTabClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView selectedTab;
    public final TextView otherTab;
    public final TextInputEditText inputField;

    public IdTabClickListener(GenerateFormActivity_barcodescanner activity, TextView selectedTab, TextView otherTab, TextInputEditText inputField) {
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
        // The mode is written before any restyling and simply overwritten, so repeated clicks on
        // this tab leave the value at 2.
        activity.paypalMode = 2;
        // The selected tab inverts the palette, with buttonTextColor as its tint and primaryColor
        // as its text.
        selectedTab.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        selectedTab.setTextColor(activity.getColorStateList(activity.primaryColor));
        otherTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(activity, activity.buttonTextColor, otherTab, inputField, "ID");
    }

}
