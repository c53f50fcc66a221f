package image.loading.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The image loader: it makes requests for a path or a drawable resource and runs them through the
 * request handler it creates, which decodes drawable resources and file or content URIs on the
 * calling thread, and web addresses on the loader's own thread. A request no handler serves, or
 * whose fetching or decoding fails, leaves its target as it is.
 */
public class ImageLoader {
    public enum LoadedFrom { DISK, NETWORK }

    /** Fetches web pictures one after another, off the main thread. */
    private static final Executor FETCHER = Executors.newSingleThreadExecutor();

    final Context context;
    final BitmapRequestHandler handler;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new UriRequestHandler(this.context);
    }

    public ImageRequest load(String path) {
        return new ImageRequest(this, Uri.parse(path), 0);
    }

    Bitmap decode(ImageRequest request) {
        try {
            if (handler.canHandleRequest(request)) {
                return handler.load(request, 0).bitmap;
            }
        } catch (IOException | RuntimeException ignored) {
            // a picture that cannot be read is simply not shown
        }
        return null;
    }

    /** What a decoded bitmap is put into. */
    interface Target {
        void show(Bitmap bitmap);
    }

    /**
     * Hands the decoded bitmap to the target: at once for a local picture, and on the main thread
     * after a web picture has been fetched and decoded on the loader's thread.
     */
    void decode(ImageRequest request, Target target) {
        if (!UriRequestHandler.isWeb(request.uri)) {
            show(decode(request), target);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        FETCHER.execute(() -> {
            Bitmap bitmap = decode(request);
            main.post(() -> show(bitmap, target));
        });
    }

    private static void show(Bitmap bitmap, Target target) {
        if (bitmap != null) {
            target.show(bitmap);
        }
    }

    /**
     * Decodes bitmap drawable resources, file or content URIs and http(s) addresses; with a target
     * size it first reads only the bounds and then decodes with the sample size worked out from them.
     */
    static final class UriRequestHandler extends BitmapRequestHandler {
        private final Context context;

        UriRequestHandler(Context context) {
            this.context = context;
        }

        static boolean isWeb(Uri uri) {
            String scheme = uri == null ? null : uri.getScheme();
            return "http".equals(scheme) || "https".equals(scheme);
        }

        @Override
        public boolean canHandleRequest(ImageRequest data) {
            if (data.resourceId != 0) {
                return true;
            }
            String scheme = data.uri == null ? null : data.uri.getScheme();
            return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme) || isWeb(data.uri);
        }

        @Override
        public Result load(ImageRequest data, int networkPolicy) throws IOException {
            BitmapFactory.Options options = createBitmapOptions(data);
            if (options != null && options.inJustDecodeBounds) {
                decode(data, options);
                calculateInSampleSizeFromOptions(data.targetWidth, data.targetHeight, options, data);
            }
            Bitmap bitmap = decode(data, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + data.uri);
            }
            return new Result(bitmap, null, isWeb(data.uri) ? LoadedFrom.NETWORK : LoadedFrom.DISK, 0);
        }

        private Bitmap decode(ImageRequest data, BitmapFactory.Options options) throws IOException {
            if (data.resourceId != 0) {
                return BitmapFactory.decodeResource(context.getResources(), data.resourceId, options);
            }
            try (InputStream in = isWeb(data.uri) ? new URL(data.uri.toString()).openConnection().getInputStream()
                    : context.getContentResolver().openInputStream(data.uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
