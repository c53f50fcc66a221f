// Stand-in for AndroidX FragmentManager (not served as a jar): keeps the fragment shown in
// each container view and moves them to the state of their host (activity or parent fragment).
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FragmentManager {
    public static final int NONE = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    final FragmentHostCallback<?> host;
    final Fragment parent;
    private final LinkedHashMap<Integer, Fragment> shown = new LinkedHashMap<>();
    private int state = NONE;

    public FragmentManager(FragmentHostCallback<?> host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /** A new transaction on this manager. */
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    /** Puts the fragment into the container in place of the one there, bringing it to the host's state. */
    void replace(int containerId, Fragment fragment) {
        Fragment old = shown.remove(containerId);
        if (old != null) {
            old.moveTo(NONE, null, null);
        }
        ViewGroup container = parent == null ? host.activity.findViewById(containerId) : parent.getView().findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        shown.put(containerId, fragment);
        fragment.moveTo(state, host, container);
    }

    /** Moves this manager and every fragment in it to the given state. */
    public void moveTo(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(shown.values())) {
            fragment.moveTo(newState, null, null);
        }
    }
}
