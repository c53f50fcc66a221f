// Stand-in for Play Billing's BillingClient (Play Billing is not served).
package b.c.a.a;

import android.app.Activity;

public abstract class c_2 {
    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryPurchases(String productType, PurchasesUpdatedListener listener);

    public abstract g_2 launchBillingFlow(Activity activity, r product);
}
