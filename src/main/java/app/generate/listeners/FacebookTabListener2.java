/*
 * Switches the two-tab Facebook form to mode 2 by writing facebookMode on the activity and
 * recoloring the tabs. tabTwo's tint is set inline, while its remaining styling is left to
 * GenerateIntentHelper.applyTabStyle together with the input field and the text "Facebook URL".
 * Colors come from the activity's resource ids at click time.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

import app.util.GenerateIntentHelper;

public final class FacebookTabListener2 implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextInputEditText inputField;

    /**
     * Sets facebookMode to 2. Only two tabs exist here: tabOne gets buttonTextColor as tint and
     * primaryColor as text.
     */
    @Override public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView tabOne = this.tabOne;
        TextView tabTwo = this.tabTwo;
        TextInputEditText inputField = this.inputField;
        // Written on the activity so the mode stays after this listener returns.
        activity.facebookMode = 2;
        tabOne.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        tabOne.setTextColor(activity.getColorStateList(activity.primaryColor));
        tabTwo.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        // tabTwo's text color is not set inline here; buttonTextColor, tabTwo, the field and
        // "Facebook URL" go to the helper in one call.
        GenerateIntentHelper.applyTabStyle(
                activity,
                activity.buttonTextColor,
                tabTwo,
                inputField,
                "Facebook URL");
    }

    /**
     * onClick dereferences every stored reference without a check, so none may be null.
     */
    public FacebookTabListener2(GenerateFormActivity_barcodescanner generateFormActivity, TextView tabOne, TextView tabTwo, TextInputEditText inputField) {
        this.activity = generateFormActivity;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.inputField = inputField;
    }
}
