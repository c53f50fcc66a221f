/*
 * Dismisses a dialog and then finishes the result activity in one click, so both the dialog and
 * the screen behind it close together.
 */
package app.generate.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

import java.util.Objects;

public final class DismissDialogFinishListener implements View.OnClickListener {
    public final GenerateResultActivity_qrcodegenerator activity;
    public final AlertDialog dialog;

    @Override public final void onClick(View view) {
        GenerateResultActivity_qrcodegenerator activity = this.activity;
        AlertDialog dialog = this.dialog;
        // Throws NullPointerException before any side effect if no activity was given, so the
        // dialog is never dismissed without the finish that follows.
        Objects.requireNonNull(activity);
        // Dismissing before finish() keeps the dialog from outliving the window of the activity
        // that shows it.
        dialog.dismiss();
        activity.finish();
    }

    public DismissDialogFinishListener(GenerateResultActivity_qrcodegenerator generateResultActivity, AlertDialog alertDialog) {
        this.activity = generateResultActivity;
        this.dialog = alertDialog;
    }
}
