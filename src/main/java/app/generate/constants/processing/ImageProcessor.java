package app.generate.constants.processing;

import androidx.camera.core.ImageProxy;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning.GraphicOverlay;

/**
 * Takes the camera frames of the live scan; stop() ends it, and a new processor is made for the next
 * binding.
 */
public interface ImageProcessor {
    void processImage(ImageProxy image, GraphicOverlay graphicOverlay);

    void stop();
}
