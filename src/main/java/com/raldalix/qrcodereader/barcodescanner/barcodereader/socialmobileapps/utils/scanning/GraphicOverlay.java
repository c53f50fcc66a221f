/*
 * A view that draws detection graphics over an image or preview by mapping image coordinates to
 * view coordinates. Callers set the source image size and mirroring, then fill the two public
 * lists. onDraw holds the lock, rebuilds the transformation if it is marked stale, and then draws
 * each Graphic followed by each OverlayElement. Layout changes and touches are passed to listener
 * objects that receive this overlay.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import app.scanner.qr.barcode.reader.common.util.overlay.OverlayLayoutListener;
import app.scanner.qr.barcode.reader.common.util.overlay.OverlayTouchListener;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay  extends  View{
    /**
     * Guards both lists and the image fields; clear, setImageDimensions and onDraw all hold it,
     * because the lists are plain ArrayLists.
     */
    public final Object lock =  new Object();

    public final List<Graphic> graphics = new ArrayList<>();

    public final List<OverlayElement> viewPortElements = new ArrayList<>();

    public final Matrix transformationMatrix = new Matrix();
    public int imageWidth;
    public int imageHeight;
    public boolean isImageFlipped;
    public float postOffsetX;
    public float postOffsetY;
    public float scaleFactor;
    /**
     * Set by the constructor and setImageDimensions, and cleared only after a successful rebuild.
     */
    public boolean needUpdateTransformation;

    @SuppressLint("ClickableViewAccessibility")
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        needUpdateTransformation = true;
        // Stays 1 until the first rebuild runs.
        scaleFactor = 1.0f;

        addOnLayoutChangeListener(new OverlayLayoutListener(this));
        setOnTouchListener(new OverlayTouchListener(this));
    }

    public void clear(){
        synchronized (lock) {
            graphics.clear();
            viewPortElements.clear();
        }
        // postInvalidate queues a redraw from any thread, so clear can be called off the UI
        // thread.
        postInvalidate();
    }

    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

    }

    public abstract static class OverlayElement {
        public abstract void draw(Canvas canvas);
    }

    public void setImageDimensions(int imageWidth, int imageHeight, boolean isFlipped){
        // Validation happens before taking the lock, so a bad size throws without changing any
        // state.
        if (imageWidth <= 0) {
            throw new IllegalStateException("image width must be positive");
        } else if (imageHeight <= 0) {
            throw new IllegalStateException("image height must be positive");
        } else {
            synchronized (lock){
                this.imageWidth = imageWidth;
                this.imageHeight = imageHeight;
                isImageFlipped = isFlipped;
                needUpdateTransformation = true;
            }
        }
        postInvalidate();
    }

    // Rebuilds the image-to-view matrix (scale, centring offset, optional mirror) when marked stale.
    public final void updateTransformationIfNeeded(){
        // Until a positive image size is set, no rebuild happens and the flag stays set.
        if (needUpdateTransformation && imageWidth > 0 && imageHeight > 0) {
            float viewAspectRatio = (float) getWidth() / (float) getHeight();
            float imageAspectRatio = (float) imageWidth / (float) imageHeight;
            postOffsetX = 0.0F;
            postOffsetY = 0.0F;
            // The image is scaled to fill the view and centred, and the overflow is cropped. For
            // example, a 1080x1920 view (0.5625) and a 480x640 image (0.75) take the else branch:
            // scale is 1920/640 = 3, giving width 1440, and postOffsetX is -(1080-1440)/2 = 180.
            if (viewAspectRatio > imageAspectRatio) {
                scaleFactor = (float) getWidth() / (float) imageWidth;
                postOffsetY = -((float) getHeight() - (float) getWidth() / imageAspectRatio) / 2.0F;
            } else {
                scaleFactor = (float) getHeight() / (float) imageHeight;
                postOffsetX = -((float) getWidth() - (float) getHeight() * imageAspectRatio) / 2.0F;
            }

            transformationMatrix.reset();
            transformationMatrix.setScale(scaleFactor, scaleFactor);
            // Translating by minus the offset shifts the scaled image left by 180 in that example,
            // which centres it with 180 cropped on each side.
            transformationMatrix.postTranslate(-postOffsetX, -postOffsetY);
            if (isImageFlipped) {
                // The mirror is applied last, around the view centre, so it flips the already
                // scaled and centred image.
                transformationMatrix.postScale(-1.0F, 1.0F, (float) getWidth() / 2.0F, (float) getHeight() / 2.0F);
            }

            needUpdateTransformation = false;
        }
    }

    public int getImageHeight(){
        return imageHeight;
    }

    public int getImageWidth(){
        return imageWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // The rebuild runs inside the lock, so the image fields cannot change partway through
            // the calculation.
            updateTransformationIfNeeded();

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }

            // Viewport elements are drawn after the graphics, so they paint on top of them.
            for (OverlayElement viewPortElement : viewPortElements) {
                viewPortElement.draw(canvas);
            }
        }
    }
}
