/*
 * Dialog button handler that only dismisses its dialog, whatever button was pressed; it holds no
 * state, so the single INSTANCE is shared.
 */
package app.scanner.camera;

import android.content.DialogInterface;

public final class DismissAlertListener implements DialogInterface.OnClickListener {
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
