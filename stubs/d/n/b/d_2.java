// Stand-in for AndroidX FragmentActivity (obfuscated d.n.b.d_2; not served as a jar): an Activity that hosts
// fragments in its container views, moves them through its own lifecycle, and hands an activity result to
// the fragment that asked for it.
package d.n.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;

public class d_2 extends Activity {
    final FragmentHostCallback<d_2> host = new FragmentHostCallback<>(this);
    final q fragments = new q(host, null);

    /** The activity's fragment manager. */
    public q m() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.moveTo(q.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(q.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(q.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveTo(q.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(q.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveTo(q.NONE);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        host.deliverResult(requestCode, resultCode, data);
    }
}
