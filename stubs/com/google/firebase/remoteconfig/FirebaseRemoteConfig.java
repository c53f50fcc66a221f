// Stand-in for FirebaseRemoteConfig (Firebase is not served). There is no server: a fetch finishes on the
// main looper with nothing new, so the values read are the defaults the app set.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** The value under key as a number; 0 when the key has no value. */
    public long getLong(String key) {
        ConfigContainer defaults = defaultConfigsCache.getBlocking();
        return defaults == null ? 0 : defaults.getConfigs().optLong(key);
    }
}
