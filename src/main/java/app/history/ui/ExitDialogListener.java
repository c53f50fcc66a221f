/*
 * Dialog button handler that dismisses the dialog it belongs to. It is exposed as one shared
 * INSTANCE.
 */
package app.history.ui;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public static final ExitDialogListener INSTANCE = new ExitDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
