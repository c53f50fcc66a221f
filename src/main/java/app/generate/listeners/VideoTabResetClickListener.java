/*
 * Apart from the wifiSecurity value, every change made here acts on the three tabs and the input
 * passed to the constructor, not on other activity state.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Tab listener that sets wifiSecurity to 1, restyles the tabs, and re-enables and clears the shared
 * input.
 */
public final class VideoTabResetClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextInputEditText inputField;

    public VideoTabResetClickListener(GenerateFormActivity_barcodescanner activity, TextView tab1, TextView tab2, TextView tab3, TextInputEditText inputField) {
        this.activity = activity;
        this.firstTab = tab1;
        this.secondTab = tab2;
        this.thirdTab = tab3;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View view) {
        // The value 1 overwrites whatever a previous tab selection stored in wifiSecurity.
        this.activity.wifiSecurity = 1;
        // The first tab gets a buttonTextColor background and primaryColor text, and the second
        // and third get the reverse, so the first stands out from the other two.
        this.firstTab.setBackgroundTintList(this.activity.getColorStateList(this.activity.buttonTextColor));
        this.firstTab.setTextColor(this.activity.getColorStateList(this.activity.primaryColor));
        this.secondTab.setBackgroundTintList(this.activity.getColorStateList(this.activity.primaryColor));
        this.secondTab.setTextColor(this.activity.getColorStateList(this.activity.buttonTextColor));
        // Only the second tab also gets a plain background colour here.
        this.secondTab.setBackgroundColor(this.activity.getColor(this.activity.primaryColor));
        this.thirdTab.setBackgroundTintList(this.activity.getColorStateList(this.activity.primaryColor));
        this.thirdTab.setTextColor(this.activity.getColorStateList(this.activity.buttonTextColor));
        // Enabling and clearing together leave the field editable and empty after the switch, so
        // text typed under another tab is not carried into the new mode.
        this.inputField.setEnabled(true);
        this.inputField.setText("");
    }
}
