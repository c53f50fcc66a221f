/*
 * Shared, stateless dialog button handler that dismisses its dialog; SearchResultClickListener
 * uses it for its results error dialog.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

public final class DismissResultDialogListener implements DialogInterface.OnClickListener {
    public static final DismissResultDialogListener INSTANCE = new DismissResultDialogListener();

    @Override public final void onClick(DialogInterface dialogInterface, int _i) {
        dialogInterface.dismiss();
    }
}
