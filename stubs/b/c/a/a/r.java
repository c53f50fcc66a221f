// Stand-in for a Play Billing product entry (Play Billing is not served): the id of an in-app product asked
// for or offered.
package b.c.a.a;

public final class r {
    public final String productId;

    public r(String productId) {
        this.productId = productId;
    }
}
