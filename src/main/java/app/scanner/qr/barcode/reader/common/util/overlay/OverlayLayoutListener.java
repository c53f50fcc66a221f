package app.scanner.qr.barcode.reader.common.util.overlay;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning.GraphicOverlay;

/**
 * A new size or position of the overlay makes its image-to-view matrix stale; it is rebuilt on the
 * next draw.
 */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final GraphicOverlay overlay;

    public OverlayLayoutListener(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        overlay.needUpdateTransformation = true;
    }
}
