/*
 * View click handler that dismisses the AlertDialog given at construction, whatever view was
 * clicked.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
