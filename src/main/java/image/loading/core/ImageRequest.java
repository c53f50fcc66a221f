package image.loading.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * A request of the image loader: a URI or a drawable resource, the size to decode it for (none
 * means full size) with the decode settings the request handler reads, and the targets it is put
 * into.
 */
public class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public final int resourceId;
    public int targetWidth;
    public int targetHeight;
    public boolean centerInside;
    public Bitmap.Config config;
    public boolean purgeable;

    public ImageRequest(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }

    /**
     * Decodes for the view's laid-out size (full size before layout) and shows the bitmap in it.
     */
    public void into(ImageView target) {
        targetWidth = target.getWidth();
        targetHeight = target.getHeight();
        loader.decode(this, target::setImageBitmap);
    }

    /**
     * Shows the bitmap in one view of a notification's layout and posts the notification again.
     */
    public void into(RemoteViews remoteViews, int viewId, int notificationId, Notification notification) {
        loader.decode(this, bitmap -> {
            remoteViews.setImageViewBitmap(viewId, bitmap);
            ((NotificationManager) loader.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
        });
    }
}
