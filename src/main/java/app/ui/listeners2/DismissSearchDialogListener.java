/*
 * Shared, stateless dialog button handler that dismisses its dialog; SearchResultClickListener
 * uses it for its barcode search error dialog.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

public final class DismissSearchDialogListener implements DialogInterface.OnClickListener {
    public static final DismissSearchDialogListener INSTANCE = new DismissSearchDialogListener();

    @Override public final void onClick(DialogInterface dialogInterface, int _i) {
        dialogInterface.dismiss();
    }
}
