/*
 * Feeds each CameraX analysis frame to the fragment's image processor, which draws its results on
 * the fragment's graphic overlay. While the fragment's analyzing flag is set, the overlay is first
 * sized to the frame, marked flipped when lensFacing is 0, and the flag is then cleared. An
 * MlKitException from processing is logged and shown to the user as a short toast.
 */
package app.scanner.camera;

import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import app.generate.constants.processing.ImageProcessor;

import com.google.mlkit.common.MlKitException;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning.GraphicOverlay;

public final class CameraXImageAnalyzer implements ImageAnalysis.Analyzer {
    public final CameraPreviewFragment fragment;

    public CameraXImageAnalyzer(CameraPreviewFragment cameraPreviewFragment) {
        this.fragment = cameraPreviewFragment;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        if (this.fragment.analyzing) {
            boolean flipped = true;
            if (this.fragment.lensFacing != 0) {
                flipped = false;
            }
            ImageInfo imageInfo = imageProxy.getImageInfo();
            int rotation = imageInfo.getRotationDegrees();
            // At 90 or 270 degrees the frame is sideways, so width and height are swapped; a
            // 640x480 frame rotated 90 is passed as 480x640.
            if (rotation == 0 || rotation == 180) {
                this.fragment.graphicOverlay.setImageDimensions(imageProxy.getWidth(), imageProxy.getHeight(), flipped);
            } else {
                this.fragment.graphicOverlay.setImageDimensions(imageProxy.getHeight(), imageProxy.getWidth(), flipped);
            }
            // Clearing the flag means later frames skip resizing until the fragment sets it again.
            this.fragment.analyzing = false;
        }
        try {
            // Lets the checked exception below be caught.
            if (false) {
                throw (MlKitException) null;
            }
            ImageProcessor imageProcessor = this.fragment.imageProcessor;
            imageProcessor.processImage(imageProxy, this.fragment.graphicOverlay);
        } catch (MlKitException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to process image. Error: ");
            sb.append(e.getLocalizedMessage());
            Log.e("CameraXLivePreview", sb.toString());
            Toast.makeText(this.fragment.getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
