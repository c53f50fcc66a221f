// Stand-in for CameraX's Config (not served): use-case options, each under an Option key with a priority.
package androidx.camera.core.impl;

public interface Config {
    enum OptionPriority { OPTIONAL }

    final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }
}
