/*
 * Handles a tap on one of three option tabs on the generate form. It records 2 in the activity's
 * wifiSecurity field, restyles the three tabs so the first stands apart from the other two, and
 * re-enables and empties the input field. The colors come from the activity's buttonTextColor and
 * primaryColor fields, which are used here as color resource ids.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

public final class EnableInputClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText input;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextView firstTab;

    public EnableInputClickListener(GenerateFormActivity_barcodescanner activity, TextView firstTab, TextView secondTab, TextView thirdTab, TextInputEditText input) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView firstTab = this.firstTab;
        TextView secondTab = this.secondTab;
        TextView thirdTab = this.thirdTab;
        TextInputEditText input = this.input;
        // Stores 2 in wifiSecurity. The generate step reads this field, so the value must match what it
        // expects for this tab.
        activity.wifiSecurity = 2;
        // The first tab takes the two colors swapped relative to the second and third tabs, and
        // the later setBackgroundColor also paints its background solid in buttonTextColor.
        firstTab.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        firstTab.setTextColor(activity.getColorStateList(activity.primaryColor));
        firstTab.setBackgroundColor(activity.getColor(activity.buttonTextColor));
        secondTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        secondTab.setTextColor(activity.getColorStateList(activity.buttonTextColor));
        thirdTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        thirdTab.setTextColor(activity.getColorStateList(activity.buttonTextColor));
        // Enabling and clearing happen on every tap, so any text typed earlier is dropped.
        input.setEnabled(true);
        input.setText("");

    }
}
