/*
 * Shows a full-screen loading dialog that cannot be cancelled, drawn over a transparent window
 * background, and keeps it in a static field that each call replaces.
 */
package app.generate.constants;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import java.util.Objects;

public final class LoadingDialog {
    public static Dialog dialog;

    public final void show(Context context, String text) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        // An empty text leaves the layout's own loading text in place.
        if (text.length() > 0) {
            TextView textView = (TextView) dialog.findViewById(R.id.loading_text);
            textView.setText(text);
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
        // The context must be an Activity, or this cast throws. The dialog is shown only while
        // that activity is neither finishing nor destroyed; otherwise the static field still holds
        // a dialog that was never displayed.
        Activity activity = (Activity) context;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
