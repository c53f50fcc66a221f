/*
 * Stateless dialog button handler that closes whichever dialog it is attached to.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because onClick uses only its arguments.
     */
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
