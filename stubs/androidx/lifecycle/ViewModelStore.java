// Stand-in for AndroidX ViewModelStore (not served as a jar): the view models of one owner, by key (in mMap).
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> mMap = new HashMap<>();
}
