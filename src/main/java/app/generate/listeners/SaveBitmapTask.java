/*
 * Runnable that writes the activity's qrBitmap as a PNG into a "QR Scanner" folder on external
 * storage, then records a "Generated" history row with the activity's generateType and
 * generateText. The file path travels through the activity's public savedFilePath field. That
 * field is set before writing, cleared on a write error, and read at the end for the history row.
 * A history row is written on every run, whether or not a file was saved.
 */
package app.generate.listeners;

import android.graphics.Bitmap;
import android.os.Environment;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import app.generate.constants.DatabaseHelper;
import app.model.HistoryItem;
import app.util.GenerateIntentHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveBitmapTask implements Runnable {

    private final GenerateResultActivity_qrcodegenerator activity;

    public SaveBitmapTask(GenerateResultActivity_qrcodegenerator activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The path ends with a slash, so the file name is appended directly to it.
        final String path = Environment.getExternalStorageDirectory()+ "/QR Scanner/";
        final File directory = new File(path);
        if (!directory.exists()) {
            // If the folder cannot be created, no file is written, savedFilePath keeps its previous
            // value, and storage permission is requested.
            boolean wasSuccessful = directory.mkdirs();
            if (!wasSuccessful) {
                activity.showToast(activity.getString(R.string.failed_folder));
                activity.requestStoragePermission();
            }
            else {
                // The name is the current clock in milliseconds; for example, a clock value of
                // 12345 gives path + "12345.png".
                activity.savedFilePath = GenerateIntentHelper.startBuilder(path).append(System.currentTimeMillis()).append(".png").toString();
                File file = new File(activity.savedFilePath);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is passed, but for PNG the quality argument is ignored because
                    // the format is lossless.
                    activity.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                } catch (IOException e) {
                    // On a write failure the history entry below gets no file path.
                    e.printStackTrace();
                    activity.savedFilePath = null;
                }
            }
        } else {
            // This is the same write as in the branch above, used when the folder already exists.
            activity.savedFilePath = GenerateIntentHelper.startBuilder(path).append(System.currentTimeMillis()).append(".png").toString();
            File file = new File(activity.savedFilePath);
            try (FileOutputStream out = new FileOutputStream(file)) {
                activity.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            } catch (IOException e) {
                e.printStackTrace();
                activity.savedFilePath = null;
            }

        }
        // A null savedFilePath is stored as an empty string.
        if (activity.savedFilePath != null) {
            // Both calls pass 0 as the first and last HistoryItem arguments and "Generated" as the
            // fifth; only the path argument differs.
            DatabaseHelper.getInstance(activity).saveScan(new HistoryItem(0,activity.generateType, activity.generateText, activity.savedFilePath, "Generated", 0));
        } else {
            DatabaseHelper.getInstance(activity).saveScan(new HistoryItem(0,activity.generateType, activity.generateText, "", "Generated", 0));

        }
    }
}
