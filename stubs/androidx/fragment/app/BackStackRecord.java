// Stand-in for AndroidX BackStackRecord (not served as a jar): the transaction a fragment
// manager's beginTransaction() hands out.
package androidx.fragment.app;

final class BackStackRecord extends FragmentTransaction {
    BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
