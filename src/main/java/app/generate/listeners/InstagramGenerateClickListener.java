/*
 * Handles a tap on an Instagram mode tab of the generate form. It records 1 in instagramMode,
 * gives tabOne and tabTwo opposite color roles, and passes tabTwo, the input field and an
 * Instagram web address to GenerateIntentHelper.applyTabStyle for the rest of the work.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

public final class InstagramGenerateClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText input;
    public final TextView tabTwo;
    public final TextView tabOne;

    public InstagramGenerateClickListener(GenerateFormActivity_barcodescanner activity, TextView tabOne, TextView tabTwo, TextInputEditText input) {
        super();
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
        // Stores 1 in instagramMode, which the generate step uses to pick how to build the payload.
        activity.instagramMode = 1;
        // tabOne takes buttonTextColor as its background tint and primaryColor as its text color,
        // the reverse of the tint given to tabTwo next.
        tabOne.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        tabOne.setTextColor(activity.getColorStateList(activity.primaryColor));
        tabTwo.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        // Everything left for tabTwo and the input, including how the address string is used, is
        // decided inside applyTabStyle.
        GenerateIntentHelper.applyTabStyle(activity, activity.buttonTextColor, tabTwo, input, "https://www.instagram.com/");

    }
}
