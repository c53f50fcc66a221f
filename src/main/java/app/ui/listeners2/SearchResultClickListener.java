package app.ui.listeners2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;

/**
 * Opens the scanned content in a way that depends on its type. Failures are reported through a
 * builder whose OK button dismisses it.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final MoreDetailsActivity_qrcodereader activity;

    public SearchResultClickListener(MoreDetailsActivity_qrcodereader activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        MoreDetailsActivity_qrcodereader activity = this.activity;
        String type = MoreDetailsActivity_qrcodereader.contentType;
        // A missing type is treated as empty, so it takes the non-barcode branch.
        if (type == null) {
            type = "";
        }
        // The match ignores case, so "barcode" and "BARCODE" take this branch too.
        if (type.equalsIgnoreCase("Barcode")) {
            try {
                activity.openLink(activity, "https://www.google.com/search?q=");
                return;
            } catch (Exception e) {
                d.b.c.d_2.a builder = new d.b.c.d_2.a(activity);
                builder.a.e = type + " 2131820794";
                builder.a.g = "";
                builder.d(R.string.ok, DismissSearchDialogListener.INSTANCE);
                builder.f();
                return;
            }
        } else {
            // Intent resolution, the fallback link and the activity start all share one exception
            // handler.
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                // Fall back to opening the link when no app handles the intent
                if (intent.resolveActivity(packageManager) == null) {
                    activity.openLink(activity, "");
                    return;
                }
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                d.b.c.d_2.a builder = new d.b.c.d_2.a(activity);
                // Here the title is the type followed by the localized results string.
                builder.a.e = new StringBuilder().append(type).append(" ").append(activity.getString(R.string.results)).toString();
                builder.a.g = "";
                builder.d(R.string.ok, DismissResultDialogListener.INSTANCE);
                builder.f();
                return;
            }
        }
    }
}
