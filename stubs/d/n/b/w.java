// Stand-in for AndroidX FragmentTransaction (obfuscated d.n.b.w; not served as a jar): collects replace
// operations and carries them out at once on commit.
package d.n.b;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class w {
    private final q manager;
    private final ArrayList<Object[]> replacements = new ArrayList<>();

    w(q manager) {
        this.manager = manager;
    }

    /** replace(containerViewId, fragment) */
    public w e(int containerViewId, Fragment fragment) {
        replacements.add(new Object[]{containerViewId, fragment});
        return this;
    }

    /** commit(): the fragments are placed right away. */
    public void c() {
        for (Object[] op : replacements) {
            manager.replace((Integer) op[0], (Fragment) op[1]);
        }
        replacements.clear();
    }
}
