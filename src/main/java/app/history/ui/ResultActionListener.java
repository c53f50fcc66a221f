package app.history.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

public final class ResultActionListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner activity;

    public ResultActionListener(HistoryDetails_qrcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HistoryDetails_qrcodescanner activity = this.activity;
        // A null value becomes an empty string so that startsWith and Uri.parse below never get
        // null.
        String url = activity.scanRecord.value != null ? activity.scanRecord.value : "";
        if (url.startsWith("www.")) {
            url = "https://" + url;
            try {
                // Failures inside openLink are caught and shown as an alert with the completed
                // URL, not allowed to crash the click.
                activity.openLink(activity, url);
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.P.mIconId = R.mipmap.ic_launcher_round;
                builder.setTitle(R.string.qr_code_result);
                builder.P.mMessage = url;
                builder.setPositiveButton(R.string.ok, DismissDialogListener2.INSTANCE);
                builder.show();
            }
        } else {

            try {

                PackageManager pm = activity.getPackageManager();
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // resolveActivity returning null means no installed app handles this Uri. Only a
                // log line is written then, with nothing shown to the user.
                if (launchIntent.resolveActivity(pm) != null) {
                    activity.startActivity(launchIntent);
                } else {
                    Log.d("TAG", "No Intent available to handle action");
                }

            } catch (Exception e) {
                // The fallback alert repeats the value so the user can still read it.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.P.mIconId = R.mipmap.ic_launcher_round;
                builder.P.mTitle = " 2131820800";
                builder.P.mMessage = url;
                builder.setPositiveButton(R.string.ok, ExitDialogListener.INSTANCE);
                builder.show();
            }


        }
    }
}
