package app.generate.constants;

import android.app.Activity;
import android.util.Log;

import b.c.a.a.ProductDetailsListener;
import b.c.a.a.g_2;
import b.c.a.a.r;

import java.util.List;

/**
 * Gets the answer to the "lifetime" product query and starts the purchase flow for it; the purchase
 * itself is reported to AdConfig.
 */
public final class BillingCallbackHandler implements ProductDetailsListener {
    public final Activity activity;

    public BillingCallbackHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 result, List<r> products) {
        if (result.responseCode == 0 && products != null && !products.isEmpty()) {
            AdConfig.billingClient.launchBillingFlow(activity, products.get(0));
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later: " + result.debugMessage);
        }
    }
}
