// Stand-in for Play Billing's product details request (Play Billing is not served): the store offers every
// product asked for.
package b.c.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class k implements Callable<Object> {
    private final List<r> products;
    private final ProductDetailsListener listener;

    public k(d_2 client, String productType, List<r> products, ProductDetailsListener listener) {
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(p.OK, new ArrayList<>(products));
        return null;
    }
}
