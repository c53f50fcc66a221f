// Stand-in for AppCompat's AlertDialog (not served as a jar): a real android.app.AlertDialog, built by a
// Builder from its AlertController.b_2 parameters (title, icon, message, three buttons, cancelable flag).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.b_2 params;

        public Builder(Context context) {
            params = new AlertController.b_2(context);
        }

        public Builder setIcon(int iconId) {
            params.c = iconId;
            return this;
        }

        public Builder setTitle(int titleId) {
            params.e = params.a.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            params.g = params.a.getText(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.h = params.a.getText(textId);
            params.i = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            params.j = params.a.getText(textId);
            params.k = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.a);
            if (params.c != 0) {
                dialog.setIcon(params.c);
            }
            dialog.setTitle(params.e);
            dialog.setMessage(params.g);
            if (params.h != null) {
                dialog.setButton(BUTTON_POSITIVE, params.h, params.i);
            }
            if (params.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.j, params.k);
            }
            if (params.l != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.l, params.m);
            }
            dialog.setCancelable(params.n);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
