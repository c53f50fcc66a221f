// Stand-in for AndroidX NotificationCompat.Builder (not served): collects the icon, sound, flags, content
// intent and custom views, and build() builds a real android.app.Notification on the given channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Builder {
        private final Context mContext;
        private final String mChannelId;
        /** Holds the small icon, sound and flags until the notification is built. */
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public RemoteViews mContentView;
        public RemoteViews mBigContentView;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public Builder setSound(Uri sound) {
            mNotification.sound = sound;
            return this;
        }

        public void setFlag(int flag, boolean on) {
            mNotification.flags = on ? (mNotification.flags | flag) : (mNotification.flags & ~flag);
        }

        public Notification build() {
            Notification notification = new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setContentIntent(mContentIntent)
                    .setCustomContentView(mContentView)
                    .setCustomBigContentView(mBigContentView)
                    .build();
            notification.sound = mNotification.sound;
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
