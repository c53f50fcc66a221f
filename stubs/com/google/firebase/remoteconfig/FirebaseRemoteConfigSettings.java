// Stand-in for FirebaseRemoteConfigSettings and its Builder (Firebase is not served): the minimum fetch
// interval in seconds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private final long minimumFetchInterval;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static final class Builder {
        public long minimumFetchInterval;
    }
}
