/*
 * Shares the details screen's main_qr_bg view as an image. It renders the view onto a bitmap,
 * writes it as PNG to images/image.png in the app cache, and sends a content URI for that file
 * through an ACTION_SEND chooser. getUriForFile needs a FileProvider declared with the authority
 * packageName plus ".fileprovider" that covers the cache images folder, or it throws.
 */
package app.history.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ShareImageListener implements View.OnClickListener {
    public final HistoryDetails_qrcodescanner details;

    @Override
    public final void onClick(View view) {
        HistoryDetails_qrcodescanner details = this.details;
        Objects.requireNonNull(details);
        try {
            File imagePath = new File(details.getCacheDir(), "images");
            // mkdirs returns false when the folder already exists as well as on failure, so the
            // logged value is false on each share after the first.
            Log.i("TAG", "shareImage: " + imagePath.mkdirs());
            FileOutputStream stream = new FileOutputStream(imagePath + "/image.png");
            View view2 = details.main_qr_bg;
            // The view must already be laid out: createBitmap throws IllegalArgumentException for
            // a zero width or height.
            Bitmap b = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            Drawable bgDrawable = view2.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(c);
            } else {
                // With no background, the canvas is filled white first so the PNG has no
                // transparent areas.
                c.drawColor(Color.WHITE);
            }
            view2.draw(c);
            // PNG is lossless, so the quality argument of 50 is ignored.
            b.compress(Bitmap.CompressFormat.PNG, 50, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Rebuilds the same path that was written above; the share step runs even if the write
        // threw.
        File imagePath = new File(details.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        Uri contentUri = FileProvider.getUriForFile(details, details.getPackageName() + ".fileprovider", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the content URI without holding any storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider derives the MIME type from the file extension, so this gives image/png.
            shareIntent.setDataAndType(contentUri, details.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            details.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

    public ShareImageListener(HistoryDetails_qrcodescanner details) {
        this.details = details;
    }
}
