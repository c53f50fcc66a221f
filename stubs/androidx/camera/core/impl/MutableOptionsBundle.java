// Stand-in for CameraX's MutableOptionsBundle (not served): create(), insertOption(option, priority, value),
// retrieveOption(option, valueIfMissing).
package androidx.camera.core.impl;

import java.util.HashMap;

public final class MutableOptionsBundle implements Config {
    private final HashMap<Config.Option<?>, Object> options = new HashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    /**
     * Ignores the priority and overwrites the value, unlike CameraX, which keeps a value for each
     * priority.
     */
    public <T> void insertOption(Config.Option<T> option, Config.OptionPriority priority, T value) {
        options.put(option, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Config.Option<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }
}
