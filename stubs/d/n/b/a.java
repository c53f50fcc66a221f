// Stand-in for AndroidX BackStackRecord (obfuscated d.n.b.a; not served as a jar): the transaction a fragment
// manager hands out.
package d.n.b;

public final class a extends w {
    public a(q manager) {
        super(manager);
    }
}
