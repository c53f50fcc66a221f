/*
 * View click handler for the upgrade button. It dismisses the dialog, then takes one of two paths
 * depending on AdConfig.isEnabled. When it is true, it starts a product-details query for the
 * in-app product `lifetime` through the shared billing client held on AdConfig. When it is false,
 * it asks AdConfig to start a connection instead. Query outcomes are routed to a
 * BillingCallbackHandler bound to the activity, and immediate outcomes are passed to that
 * handler's `a` method with a null list.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.generate.constants.AdConfig;
import app.generate.constants.BillingCallbackHandler;
import b.c.a.a.c_2;
import b.c.a.a.d_2;
import b.c.a.a.g_2;
import b.c.a.a.k;
import b.c.a.a.p;
import b.c.a.a.r;
import b.c.a.a.u;
import b.d.b.b.j.n.a;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

import java.util.ArrayList;

public final class PremiumUpgradeClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog upgradeDialog;

    public PremiumUpgradeClickListener(BaseActivity activity, AlertDialog upgradeDialog) {
        this.activity = activity;
        this.upgradeDialog = upgradeDialog;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = this.activity;
        AlertDialog upgradeDialog = this.upgradeDialog;

        activity.logSelectItem("premium_barcodescanner Upgrade button is clicked");
        upgradeDialog.dismiss();

        // A new AdConfig is built on every click, but only its startConnection is used. isEnabled
        // and billingClient are static, so their state is shared across all instances.
        AdConfig adConfig = new AdConfig(activity);
        if (AdConfig.isEnabled) {
            // query the details of the in-app "lifetime" product
            ArrayList<String> productIds = new ArrayList<>();
            productIds.add("lifetime");
            ArrayList<String> list = new ArrayList<>(productIds);

            c_2 billingClient = AdConfig.billingClient;
            BillingCallbackHandler billingCallbackHandler = new BillingCallbackHandler(activity);

            // The cast assumes the static client is a d_2. Any other type throws
            // ClassCastException.
            d_2 billingClientImpl = (d_2) billingClient;
            g_2 result;
            // When a() returns false, nothing is submitted and the fixed result p.l is handed to
            // the handler below.
            if (!billingClientImpl.a()) {
                result = p.l;
            } else if (TextUtils.isEmpty("inapp")) {
                a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = p.f;
            } else {
                ArrayList<r> purchaseInfoList = new ArrayList<>();
                // An empty or null id aborts the whole click with IllegalArgumentException before
                // anything is submitted. The list holds only `lifetime` here, so this cannot
                // trigger.
                for (String productId : list) {
                    if (TextUtils.isEmpty(productId)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }

                    purchaseInfoList.add(new r(productId));
                }

                // The query is passed to d together with 30000L and a second callback wrapping the
                // same handler. A non-null return ends the method without calling the handler
                // here.
                Object submitted = billingClientImpl.d(new k(billingClientImpl, "inapp", purchaseInfoList, billingCallbackHandler), 30_000L,
                        new u(billingCallbackHandler));
                if (submitted != null) {
                    return;
                }

                // A null return falls back to the result of b(), which is delivered like the other
                // immediate outcomes.
                result = billingClientImpl.b();
            }

            // triggering callback with error type
            billingCallbackHandler.a(result, null);
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2");
            // Only a connection is requested here. The product query is not retried, so another
            // tap on upgrade is needed afterwards.
            adConfig.startConnection(activity);
        }
    }
}
