// Stand-in for Firebase Remote Config's settings step (Firebase is not served): without a server the fetch
// interval has no effect.
package b.d.d.x;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    public e_2(g_2 remoteConfig, l settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
