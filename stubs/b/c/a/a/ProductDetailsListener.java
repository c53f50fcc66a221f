// Stand-in for Play Billing's product details listener (Play Billing is not served): gets the products a
// query found.
package b.c.a.a;

import java.util.List;

public interface ProductDetailsListener {
    void a(g_2 result, List<r> products);
}
