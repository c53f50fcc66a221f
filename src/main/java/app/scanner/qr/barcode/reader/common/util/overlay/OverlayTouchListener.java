package app.scanner.qr.barcode.reader.common.util.overlay;

import android.view.MotionEvent;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning.GraphicOverlay;

/**
 * The overlay only draws: it takes no touches, so they reach the views below it.
 */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final GraphicOverlay overlay;

    public OverlayTouchListener(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
