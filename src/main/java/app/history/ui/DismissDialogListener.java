/*
 * Stateless dialog button handler that only closes the dialog. One shared INSTANCE can be reused
 * by any dialog.
 */
package app.history.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
