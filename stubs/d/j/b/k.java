// Stand-in for AndroidX NotificationCompat.Builder (not served under these names): collects the icon, sound,
// flags, content intent and custom views, and a() builds a real android.app.Notification on the given channel.
package d.j.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class k {
    private final Context context;
    private final String channelId;
    /** Holds the small icon, sound and flags until the notification is built. */
    public final Notification t = new Notification();
    public PendingIntent f;
    public RemoteViews p;
    public RemoteViews q;

    public k(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        t.when = System.currentTimeMillis();
    }

    public k e(Uri sound) {
        t.sound = sound;
        return this;
    }

    public k c(int flag, boolean on) {
        t.flags = on ? (t.flags | flag) : (t.flags & ~flag);
        return this;
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(t.icon)
                .setWhen(t.when)
                .setContentIntent(f)
                .setCustomContentView(p)
                .setCustomBigContentView(q)
                .build();
        notification.sound = t.sound;
        notification.flags |= t.flags;
        return notification;
    }
}
