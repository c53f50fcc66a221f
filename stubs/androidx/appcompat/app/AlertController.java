// Stand-in for AppCompat's AlertController (not served as a jar): only its parameter holder b_2
// (AlertParams), which an AlertDialog.Builder fills.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: a context, c icon resource, e title, g message, h/i positive, j/k negative, l/m neutral button text and listener, n cancelable. */
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        public boolean n = true;

        public b_2(Context context) {
            a = context;
        }
    }
}
