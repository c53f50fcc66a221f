// Stand-in for Play Billing's BillingClientStateListener (Play Billing is not served): told when the client
// has connected.
package b.c.a.a;

public interface BillingClientStateListener {
    void onBillingSetupFinished(g_2 result);
}
