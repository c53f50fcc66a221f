// Stand-in for Firebase Remote Config's settings step (Firebase is not served; a library-internal lambda
// without a public name): without a server the fetch interval has no effect.
package b.d.d.x;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    public e_2(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
