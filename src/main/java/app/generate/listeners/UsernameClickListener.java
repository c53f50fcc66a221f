/*
 * Handles a tap on the username tab of the generate form. It sets twitterMode to 2, styles tabOne
 * and tabTwo in opposite colors, and leaves the rest of the styling of tabTwo and the input to
 * GenerateIntentHelper.applyTabStyle with the label "Username".
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

public final class UsernameClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText input;
    public final TextView tabTwo;
    public final TextView tabOne;

    public UsernameClickListener(GenerateFormActivity_barcodescanner activity, TextView tabOne, TextView tabTwo, TextInputEditText input) {
        this.activity = activity;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView tabOne = this.tabOne;
        TextView tabTwo = this.tabTwo;
        TextInputEditText input = this.input;
        // Stores 2 in twitterMode, which must match the value the generate step checks for this tab.
        activity.twitterMode = 2;
        // tabOne gets a buttonTextColor tint with primaryColor text, while tabTwo's tint is
        // primaryColor, so the two tabs form a contrasting pair.
        tabOne.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        tabOne.setTextColor(activity.getColorStateList(activity.primaryColor));
        tabTwo.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        // The string "Username" is handed over unchanged; how it is applied to tabTwo or the input
        // is up to the helper.
        GenerateIntentHelper.applyTabStyle(activity, activity.buttonTextColor, tabTwo, input, "Username");
    }
}
