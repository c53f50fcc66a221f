/*
 * Firebase messaging service that turns data messages into a custom notification pointing at
 * another app, and on token refresh chains a task onto the messaging instance's topic subscriber
 * task. A message is shown only when it carries icon, title, short_desc, feature and app_url, the
 * package named in app_url is missing or disabled, and the qr_prefs premium flag is off. The
 * notification is built on the main thread from a RemoteViews layout and posted. The same id,
 * layout and a built notification are then handed to ImageLoader twice, once for the icon URL and
 * once for the feature URL.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import b.d.d.v.j
import image.loading.core.ImageLoader
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import java.util.concurrent.atomic.AtomicInteger

class FcmUtilsQRCodeScanner :FirebaseMessagingService(){

    companion object{
        /**
         * The counter is shared by all instances so each message gets its own notification id. Ids
         * start at 1, because incrementAndGet runs before the first use.
         */
        val notificationIdCounter = AtomicInteger()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.v("NOTIFICATION LOG",message.data.toString())
        val data = message.data
        if (data.isNotEmpty()){
            val icon : String? = data["icon"]
            val title : String? = data["title"]
            val shortDesc : String? = data["short_desc"]
            val longDesc : String? = data["long_desc"]
            val feature : String? = data["feature"]
            val appUrl : String? = data["app_url"]
            // The counter advances even for messages that the null check below drops, so posted
            // ids can skip numbers.
            val notificationId = notificationIdCounter.incrementAndGet()
            if (icon == null || title == null || shortDesc == null || feature == null || appUrl == null)
                return
            try {
                // The package name is the app_url text from index 46 onward. A shorter URL throws
                // StringIndexOutOfBoundsException, which the outer catch swallows, so nothing is
                // shown.
                val packageName = appUrl.substring(46)
                var isAppInstalled = false
                try {
                    val pm: PackageManager = packageManager
                    val ai: ApplicationInfo = pm.getApplicationInfo(packageName, 0)
                    // A package that is found but disabled counts as not installed. An unknown
                    // package leaves the flag false.
                    isAppInstalled = ai.enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    // Do Nothing
                }
                val prefs = getSharedPreferences("qr_prefs", MODE_PRIVATE)
                if (!isAppInstalled && !prefs.getBoolean("premium", false))
                    // The block runs later on the main looper, so exceptions thrown inside it are
                    // not caught by the surrounding try.
                    Handler(mainLooper).post {
                        val pendingIntent: PendingIntent =
                            PendingIntent.getActivity(this, 0,
                                Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)),
                                PendingIntent.FLAG_UPDATE_CURRENT)
                        val notificationLayout = RemoteViews(this.packageName, R.layout.qr_scanner_custom_notification_qrcodegenerator)
                        notificationLayout.setTextViewText(R.id.tv_title, title)
                        notificationLayout.setTextViewText(R.id.tv_short_desc, shortDesc)
                        notificationLayout.setTextViewText(R.id.tv_long_desc, longDesc)
                        // long_desc is the only optional field, and a missing or empty value hides
                        // its text view.
                        notificationLayout.setViewVisibility(R.id.tv_long_desc, if (longDesc==null || longDesc.isEmpty()) View.GONE else View.VISIBLE)
                        // The title doubles as the channel id, so on Android O and later each
                        // distinct title creates its own channel.
                        val builder = NotificationCompat.Builder(this, title)
                        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        builder.mNotification.icon = R.drawable.generat_tab_selected_barcodescanner
                        builder.mContentIntent = pendingIntent
                        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
                        builder.mContentView = notificationLayout
                        builder.mBigContentView = notificationLayout
                        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val channel = NotificationChannel(title, "QR Notifications", NotificationManager.IMPORTANCE_DEFAULT)
                            notificationManager.createNotificationChannel(channel)
                        }
                        // The notification is posted before any image is requested. Each
                        // ImageLoader call gets the same notificationId and layout, plus a fresh
                        // build from the builder.
                        notificationManager.notify(notificationId, builder.build())
                        ImageLoader(this).load(icon).into(
                            notificationLayout, R.id.iv_icon, notificationId,builder.build()
                        )
                        ImageLoader(this).load(feature).into(
                            notificationLayout, R.id.iv_feature, notificationId,builder.build()
                        )
                    }
            } catch (e: Exception) {
                // Do Nothing
            }
        }
    }

    override fun onNewToken(token: String) {
        // Fetches the messaging instance for the default FirebaseApp while holding the
        // FirebaseMessaging class lock.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        // chains a task on the messaging instance, built from this app's package name
        messaging.topicsSubscriberTask.onSuccessTask(j(packageName))
    }
}
