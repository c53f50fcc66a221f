// Stand-in for CameraX's SessionConfig (not served): a use case's capture-session setup; Builder.build() builds it.
package androidx.camera.core.impl;

public final class SessionConfig {
    public static final class Builder {
        public SessionConfig build() {
            return new SessionConfig();
        }
    }
}
