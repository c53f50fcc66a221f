/*
 * Acts on the scanned content type held in the details activity's static contentType. A type of
 * "Barcode", in any case, opens a web search link through the activity's openLink. Any other type
 * sends a VIEW intent, or falls back to openLink when no app can handle it. If either path throws,
 * a dialog titled with the type is shown, and its OK button dismisses it through a shared
 * listener.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;

public final class SearchResultClickListener implements View.OnClickListener {
    public final MoreDetailsActivity_qrcodereader activity;

    public SearchResultClickListener(MoreDetailsActivity_qrcodereader activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        MoreDetailsActivity_qrcodereader activity = this.activity;
        String type = MoreDetailsActivity_qrcodereader.contentType;
        if (type == null) {
            // Substituting an empty string lets equalsIgnoreCase run; a null type then takes the
            // non-barcode branch.
            type = "";
        }
        if (type.equalsIgnoreCase("Barcode")) {
            try {
                // Passes a web search URL prefix; any exception openLink throws is caught below.
                activity.openLink(activity, "https://www.google.com/search?q=");
                return;
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.P.mTitle = type + " 2131820794";
                builder.P.mMessage = "";
                builder.setPositiveButton(R.string.ok, DismissSearchDialogListener.INSTANCE);
                builder.show();
                return;
            }
        } else {
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                // Fall back to opening the link when no app handles the intent
                if (intent.resolveActivity(packageManager) == null) {
                    activity.openLink(activity, "");
                    return;
                }
                // Runs only once resolveActivity has found a handler, so startActivity is not
                // called when no handler resolves.
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Title is the type, a space and the localized results string, so an empty type
                // starts with a space.
                builder.P.mTitle = new StringBuilder().append(type).append(" ").append(activity.getString(R.string.results)).toString();
                builder.P.mMessage = "";
                builder.setPositiveButton(R.string.ok, DismissResultDialogListener.INSTANCE);
                builder.show();
                return;
            }
        }
    }
}
