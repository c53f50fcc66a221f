package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

/**
 * First tab of the pair stored in paypalMode. IdTabClickListener sets the same field to 2, so only
 * one mode holds at a time.
 */
public final class PaypalTabClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView selectedTab;
    public final TextView otherTab;
    public final TextInputEditText inputField;

    public PaypalTabClickListener(GenerateFormActivity_barcodescanner activity, TextView selectedTab, TextView otherTab, TextInputEditText inputField) {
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
        // paypalMode is written first and overwritten on each click, so the value the activity
        // later reads reflects the last tab tapped.
        activity.paypalMode = 1;
        // Selected styling uses buttonTextColor as the background tint and primaryColor as the
        // text, the inverse of the tint given to the other tab.
        selectedTab.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        selectedTab.setTextColor(activity.getColorStateList(activity.primaryColor));
        otherTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(activity, activity.buttonTextColor, otherTab, inputField, "www.paypal.me/");
    }

}
