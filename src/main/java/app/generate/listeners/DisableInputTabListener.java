/*
 * Handles a tab click on the generate form by writing a mode value into the activity's
 * wifiSecurity field, restyling three tabs so tabOne looks selected and the other two look
 * unselected, and then disabling the input field. The activity provides both the shared state and
 * the color resource ids, so the colors applied are whatever buttonTextColor and primaryColor hold
 * when the click arrives.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

public final class DisableInputTabListener implements View.OnClickListener {
    /**
     * Source of the color ids read in onClick and owner of the wifiSecurity field written there.
     */
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextInputEditText inputField;

    /**
     * Sets wifiSecurity to 3 and restyles the three tabs: tabOne gets buttonTextColor as tint and
     * primaryColor as text, while tabTwo and tabThree get the reverse.
     */
    @Override public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextView tabOne = this.tabOne;
        TextView tabTwo = this.tabTwo;
        TextView tabThree = this.tabThree;
        EditText inputField = this.inputField;
        // Stored on the activity rather than in this listener, so the choice outlives the click
        // and is visible to any code holding the activity.
        activity.wifiSecurity = 3;
        tabOne.setBackgroundTintList(activity.getColorStateList(activity.buttonTextColor));
        tabOne.setTextColor(activity.getColorStateList(activity.primaryColor));
        tabTwo.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        tabTwo.setTextColor(activity.getColorStateList(activity.buttonTextColor));
        // Only tabTwo also receives a plain background color from getColor, on top of its tint
        // list; tabThree gets the tint alone.
        tabTwo.setBackgroundColor(activity.getColor(activity.primaryColor));
        tabThree.setBackgroundTintList(activity.getColorStateList(activity.primaryColor));
        tabThree.setTextColor(activity.getColorStateList(activity.buttonTextColor));
        // The field is set to a single space instead of being cleared, so TextUtils.isEmpty on it
        // returns false even though the user can no longer type.
        inputField.setEnabled(false);
        inputField.setText(" ");
    }

    /**
     * Each argument is dereferenced in onClick without a check, so all must be non-null before the
     * first click.
     */
    public DisableInputTabListener(GenerateFormActivity_barcodescanner generateFormActivity, TextView tabOne, TextView tabTwo, TextView tabThree, TextInputEditText inputField) {
        this.activity = generateFormActivity;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.inputField = inputField;
    }
}
