// Stand-in for AndroidX FragmentHostCallback (not served as a jar): the activity side a fragment reaches
// through its host; it starts an activity for a fragment and remembers which fragment the result goes to.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class FragmentHostCallback<E> {
    public final FragmentActivity activity;
    private final SparseArray<Fragment> resultTargets = new SparseArray<>();

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        resultTargets.put(requestCode, fragment);
        activity.startActivityForResult(intent, requestCode, options);
    }

    /** Hands an activity result to the fragment that started the request, if one did. */
    public void deliverResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = resultTargets.get(requestCode);
        if (fragment != null) {
            resultTargets.remove(requestCode);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
