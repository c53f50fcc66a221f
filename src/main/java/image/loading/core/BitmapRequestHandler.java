/*
 * Base for image-loading handlers: subclasses state which ImageRequest they accept and load it
 * into a Result, while the static helpers build BitmapFactory options and choose a downsampling
 * factor. The helpers fit a two-pass decode. createBitmapOptions asks for a bounds-only pass when
 * a target size exists, that pass fills outWidth and outHeight, and
 * calculateInSampleSizeFromOptions then sets inSampleSize and switches the options to a full
 * decode. Retry and replay are off by default.
 */
package image.loading.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import okio.Source;

public abstract class BitmapRequestHandler {
    // Sample size from the ratio between the decoded size and the target size
    public static void calculateInSampleSize(int targetWidth, int targetHeight, int width, int height, BitmapFactory.Options options, ImageRequest request) {
        // Example: a 4000x3000 image for a 1000x1000 target gives heightRatio 3 and widthRatio 4.
        // centerInside takes the larger ratio, 4, which shrinks the most, and otherwise the
        // smaller ratio, 3, is used. When one target side is 0, the other side alone decides, and
        // an image already within the target gets 1.
        int floor;
        if (height > targetHeight || width > targetWidth) {
            if (targetHeight == 0) {
                floor = (int) Math.floor(((float) width) / ((float) targetWidth));
            } else if (targetWidth == 0) {
                floor = (int) Math.floor(((float) height) / ((float) targetHeight));
            } else {
                int heightRatio = (int) Math.floor(((float) height) / ((float) targetHeight));
                int widthRatio = (int) Math.floor(((float) width) / ((float) targetWidth));
                if (request.centerInside) {
                    floor = Math.max(heightRatio, widthRatio);
                } else {
                    floor = Math.min(heightRatio, widthRatio);
                }
            }
        } else {
            floor = 1;
        }
        options.inSampleSize = floor;
        // Clearing inJustDecodeBounds makes the next decode with these options return pixels
        // rather than dimensions only.
        options.inJustDecodeBounds = false;
    }

    public static void calculateInSampleSizeFromOptions(int targetWidth, int targetHeight, BitmapFactory.Options options, ImageRequest request) {
        calculateInSampleSize(targetWidth, targetHeight, options.outWidth, options.outHeight, options, request);
    }

    public static BitmapFactory.Options createBitmapOptions(ImageRequest data) {
        // A request with a target size gets a bounds-only first pass. With no size, config or
        // purgeable flag, null is returned and the decode runs with BitmapFactory defaults.
        boolean justBounds = data.hasSize();
        boolean hasConfig = data.config != null;
        if (justBounds || hasConfig || data.purgeable) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inPurgeable = data.purgeable;
            options.inInputShareable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
            return options;
        }
        return null;
    }

    /**
     * The defaults mean no retry attempts, no retry and no replay; handlers that support these
     * override the three methods.
     */
    public int getAttemptLimit() {
        return 0;
    }

    public abstract boolean canHandleRequest(ImageRequest data);

    public abstract Result load(ImageRequest data, int networkPolicy) throws IOException;

    public boolean canRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public boolean isReplayable() {
        return false;
    }

    public static final class Result {
        public final Bitmap bitmap;

        public final int exifOrientation;

        public final ImageLoader.LoadedFrom loadedFrom;

        public final Source source;

        public Result(Source source, ImageLoader.LoadedFrom loadedFrom) {
            // A stream-backed result has no bitmap and reports an EXIF orientation of 0.
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }

        public Result(Bitmap bitmap, Source source, ImageLoader.LoadedFrom loadedFrom, int exifOrientation) {
            boolean bitmapFlag = true;
            boolean sourceFlag = source != null;
            if (bitmap == null) {
                bitmapFlag = false;
            }
            // exactly one of bitmap and source must be set
            if (sourceFlag == bitmapFlag) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }
    }
}
