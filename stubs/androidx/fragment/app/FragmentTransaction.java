// Stand-in for AndroidX FragmentTransaction (not served as a jar): collects replace
// operations and carries them out at once on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Object[]> replacements = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        replacements.add(new Object[]{containerViewId, fragment});
        return this;
    }

    /** The fragments are placed right away. */
    public void commit() {
        for (Object[] op : replacements) {
            manager.replace((Integer) op[0], (Fragment) op[1]);
        }
        replacements.clear();
    }
}
