// Stand-in for CameraX's MutableOptionsBundle (not served), with the obfuscated names the app calls: y() create,
// A(option, priority, value) insert, d(option, valueIfMissing) retrieve.
package androidx.camera.core.impl;

import java.util.HashMap;

public final class MutableOptionsBundle implements Config {
    private final HashMap<Config.Option<?>, Object> options = new HashMap<>();

    public static MutableOptionsBundle y() {
        return new MutableOptionsBundle();
    }

    public <T> void A(Config.Option<T> option, Config.OptionPriority priority, T value) {
        options.put(option, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T d(Config.Option<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }
}
