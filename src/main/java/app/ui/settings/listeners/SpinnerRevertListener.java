/*
 * Undoes a rejected language choice by closing the dialog and returning the spinner to the saved
 * language position.
 */
package app.ui.settings.listeners;

import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.Objects;

public final class SpinnerRevertListener implements DialogInterface.OnClickListener {
    public final LanguageSpinnerListener owner;
    public final Spinner spinner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LanguageSpinnerListener this_ = owner;
        Spinner spinner = this.spinner;
        Objects.requireNonNull(this_);
        dialog.dismiss();
        // getLanguage gives the stored position, the same index LanguageConfirmListener saves, and
        // it is used directly as the spinner index.
        spinner.setSelection(this_.activity.prefs.getLanguage());
        // Restoring the saved selection must not ask for confirmation again
        this_.activity.dialogShown = false;
    }

    public SpinnerRevertListener(LanguageSpinnerListener owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }

}
