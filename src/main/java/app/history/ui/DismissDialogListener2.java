/*
 * Stateless dialog button handler that only dismisses the dialog. The one shared INSTANCE can
 * serve any number of dialogs.
 */
package app.history.ui;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
