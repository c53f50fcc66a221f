// Stand-in for Firebase Messaging's topic subscription step (Firebase is not served; a library-internal lambda
// without a public name): there is no server, so subscribing to the topic only logs it.
package b.d.d.v;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class j implements SuccessContinuation<Object, Void> {
    private final String topic;

    public j(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(Object subscriber) {
        Log.i("FirebaseMessaging", "subscribed to topic " + topic);
        return Tasks.forResult(null);
    }
}
