/*
 * Selects the Facebook tab of a two-label toggle on the form. It records facebookMode 1 on the
 * activity, gives the Facebook label the selected colours and tints the ID label with the primary
 * colour. Further styling of the ID label and input is handed to
 * GenerateIntentHelper.applyTabStyle with the text "Facebook ID".
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;
import app.util.GenerateIntentHelper;

public final class FacebookTabListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextView facebookLabel;
    private final TextView idLabel;
    private final TextInputEditText idInput;

    public FacebookTabListener(GenerateFormActivity_barcodescanner activity, TextView facebookLabel,
                               TextView idLabel, TextInputEditText idInput) {
        this.activity = activity;
        this.facebookLabel = facebookLabel;
        this.idLabel = idLabel;
        this.idInput = idInput;
    }

    @Override
    public final void onClick(View v) {
        // facebookMode is written on every click, so repeated taps leave it at 1.
        activity.facebookMode = 1;
        facebookLabel.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        facebookLabel.setTextColor(activity.getColorStateList(activity.primaryColor));
        idLabel.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        // applyTabStyle receives buttonTextColor, the ID label and the input together, with the
        // fixed text "Facebook ID".
        GenerateIntentHelper.applyTabStyle(activity,activity.buttonTextColor,idLabel,idInput,"Facebook ID");
    }
}
