// Stand-in for Play Billing's client (Play Billing is not served). It connects and answers on the main
// looper: products asked for are offered, nothing is bought, and a purchase flow never completes (it reports
// USER_CANCELED). Only a test's own call could change that.
package b.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class d_2 extends c_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    public d_2(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(p.OK);
        });
    }

    public boolean a() {
        return ready;
    }

    public g_2 b() {
        return ready ? p.TIMEOUT : p.l;
    }

    /** Runs a billing request on the main looper; if it has not run after timeoutMillis, onTimeout runs. */
    public Future<?> d(Callable<?> request, long timeoutMillis, Runnable onTimeout) {
        FutureTask<?> task = new FutureTask<>(request);
        mainHandler.post(task);
        mainHandler.postDelayed(() -> {
            if (task.cancel(false)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    @Override
    public void queryPurchases(String productType, PurchasesUpdatedListener listener) {
        mainHandler.post(() -> listener.onPurchasesUpdated(p.OK, new ArrayList<>()));
    }

    @Override
    public g_2 launchBillingFlow(Activity activity, r product) {
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(p.USER_CANCELED, null));
        return p.OK;
    }
}
