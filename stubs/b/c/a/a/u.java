// Stand-in for Play Billing's request timeout (Play Billing is not served): tells the listener the request
// timed out.
package b.c.a.a;

public final class u implements Runnable {
    private final ProductDetailsListener listener;

    public u(ProductDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.TIMEOUT, null);
    }
}
