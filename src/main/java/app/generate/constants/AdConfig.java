package app.generate.constants;

import android.content.Context;
import android.util.Log;

import b.c.a.a.PurchasesUpdatedListener;
import b.c.a.a.c_2;
import b.c.a.a.d_2;
import b.c.a.a.g_2;

import java.util.List;

/**
 * Connects the Play Billing client and looks up what was bought. Only a bought "lifetime" product makes
 * the user premium, kept as the "premium" preference that the splash, scan result and push code read.
 */
public class AdConfig implements PurchasesUpdatedListener {
    /** Made once, for the whole app; purchases it reports go to the first AdConfig. */
    public static c_2 billingClient;
    /** The billing client is connected, so products can be queried. */
    public static boolean isEnabled;
    /** The "lifetime" product was bought: no ads and every generator unlocked. */
    public static boolean adsRemoved;
    public final Context context;

    public AdConfig(Context context) {
        this.context = context.getApplicationContext();
        if (billingClient == null) {
            billingClient = new d_2(this.context, this);
        }
        startConnection(context);
    }

    public void startConnection(Context context) {
        billingClient.startConnection(result -> {
            isEnabled = result.responseCode == 0;
            if (isEnabled) {
                billingClient.queryPurchases("inapp", this);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(g_2 result, List<String> ownedProductIds) {
        if (result.responseCode == 0 && ownedProductIds != null && ownedProductIds.contains("lifetime")) {
            adsRemoved = true;
            context.getSharedPreferences("qr_prefs", 0).edit().putBoolean("premium", true).apply();
        } else {
            Log.i("BillingTag", "lifetime not bought: " + result.debugMessage);
        }
    }
}
