// Stand-in for Firebase Remote Config's RemoteConfigComponent (Firebase is not served): holds the default
// remote config.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.remoteConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return remoteConfig;
    }
}
