package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;
import app.util.GenerateIntentHelper;

/**
 * Click handler for the username tab. It switches the social input mode and restyles both labels.
 */
public final class UsernameTypeListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextView nameLabel;
    private final TextView passwordLabel;
    private final TextInputEditText input;

    public UsernameTypeListener(GenerateFormActivity_barcodescanner activity, TextView nameLabel,
                                TextView passwordLabel, TextInputEditText input) {
        this.activity = activity;
        this.nameLabel = nameLabel;
        this.passwordLabel = passwordLabel;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // The mode is stored before any restyling. This tab always writes 2.
        activity.instagramMode = 2;
        // The selected label gets a button-text background with primary text, while passwordLabel
        // takes the primary tint.
        nameLabel.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        nameLabel.setTextColor(activity.getColorStateList(activity.primaryColor));
        passwordLabel.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(activity,activity.buttonTextColor,passwordLabel,input,"Username");
    }
}
