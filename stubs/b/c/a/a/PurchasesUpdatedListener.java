// Stand-in for Play Billing's purchases listener (Play Billing is not served): gets the ids of the products
// owned, after a purchase look-up or a purchase flow.
package b.c.a.a;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(g_2 result, List<String> ownedProductIds);
}
