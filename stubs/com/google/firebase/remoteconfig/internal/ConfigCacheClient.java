// Stand-in for Firebase Remote Config's ConfigCacheClient (Firebase is not served): keeps a config container
// in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        this.container = configContainer;
        return Tasks.forResult(configContainer);
    }

    /** The container put last; null before any. */
    public ConfigContainer getBlocking() {
        return container;
    }
}
