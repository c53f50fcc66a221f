// Stand-in for FirebaseMessagingService (Firebase Messaging is not served): a service that gets pushed
// messages (onMessageReceived) and the device token (onNewToken); with no server, the token is handed out when the
// service starts.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    private static final String TOKEN = "stand-in-token";

    @Override
    public void onCreate() {
        super.onCreate();
        onNewToken(TOKEN);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
