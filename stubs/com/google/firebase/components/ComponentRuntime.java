// Stand-in for Firebase's ComponentRuntime (Firebase is not served): the components of an app; the only one
// asked for is the remote config component.
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ComponentRuntime {
    private final RemoteConfigComponent remoteConfig;

    public ComponentRuntime(Context context) {
        this.remoteConfig = new RemoteConfigComponent(context);
    }

    public <T> T get(Class<T> type) {
        return type.cast(remoteConfig);
    }
}
