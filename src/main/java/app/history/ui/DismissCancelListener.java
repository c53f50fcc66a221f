/*
 * Stateless dialog button handler that only dismisses the dialog. The one shared INSTANCE can
 * serve any number of dialogs.
 */
package app.history.ui;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnClickListener {
    public static final DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
