/*
 * Scans live camera frames for barcodes with ML Kit and hands at most one result to the scan
 * screen. Each frame becomes a bitmap InputImage with its rotation, and the scan listeners run on
 * the main thread. Every frame is closed, either at once or when its scan task completes, so
 * CameraX can deliver the next one.
 */
package app.generate.constants.camera;

import androidx.camera.core.ImageProxy;

import app.generate.constants.processing.ImageProcessor;
import app.scanner.camera.CameraPreviewFragment;
import app.scanner.camera.ScanResultHandler;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning.GraphicOverlay;

/**
 * Reads each camera frame with the ML Kit barcode scanner. The first code found is handed to
 * ScanResultHandler on the UI thread; after that, or after stop(), frames are only closed.
 */
public final class BarcodeImageProcessor implements ImageProcessor {
    public final CameraPreviewFragment fragment;
    public final BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
    /**
     * Set when a barcode has been handed off or stop() was called; read and written on the main
     * thread by the listeners, and it makes later frames close without scanning.
     */
    public boolean finished;

    public BarcodeImageProcessor(CameraPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void processImage(ImageProxy image, GraphicOverlay graphicOverlay) {
        if (finished) {
            image.close();
            return;
        }
        InputImage inputImage = InputImage.fromBitmap(image.toBitmap(), image.getImageInfo().getRotationDegrees());
        barcodeScanner.process(inputImage).addOnSuccessListener(TaskExecutors.MAIN_THREAD, barcodes -> {
            // Several frames can be in flight, so finished is checked again here; it is set before
            // posting, so a second success cannot post another handler, and a detached fragment
            // with no activity gets nothing.
            if (!finished && !barcodes.isEmpty() && fragment.activity != null) {
                finished = true;
                fragment.activity.runOnUiThread(new ScanResultHandler(fragment, barcodes.get(0), fragment.activity));
            }
        }).addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> image.close());
    }

    @Override
    public void stop() {
        // Setting the flag before closing the scanner makes success callbacks that arrive
        // afterwards drop their barcodes.
        finished = true;
        barcodeScanner.close();
    }
}
