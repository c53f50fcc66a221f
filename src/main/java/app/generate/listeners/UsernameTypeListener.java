/*
 * Selects the username option of a two-label toggle on the form. It records instagramMode 2 on the
 * activity, restyles both labels, and passes the other label, the input and the text "Username" to
 * GenerateIntentHelper.applyTabStyle. It follows the same steps as FacebookTabListener, but writes
 * instagramMode instead of facebookMode.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;
import app.util.GenerateIntentHelper;

public final class UsernameTypeListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextView selectedTab;
    private final TextView otherTab;
    private final TextInputEditText input;

    public UsernameTypeListener(GenerateFormActivity_barcodescanner activity, TextView selectedTab,
                                TextView otherTab, TextInputEditText input) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.otherTab = otherTab;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // instagramMode is overwritten with 2 on every click, so repeated taps leave it unchanged.
        activity.instagramMode = 2;
        // The selected label gets a button-text background with primary text, while otherTab
        // takes the primary tint.
        selectedTab.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        selectedTab.setTextColor(activity.getColorStateList(activity.primaryColor));
        otherTab.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        // applyTabStyle receives buttonTextColor together with otherTab and the input, and the
        // label text is always "Username".
        GenerateIntentHelper.applyTabStyle(activity,activity.buttonTextColor,otherTab,input,"Username");
    }
}
