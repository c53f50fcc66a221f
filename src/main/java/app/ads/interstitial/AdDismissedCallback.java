package app.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissedCallback extends FullScreenContentCallback {
    public final AdCloseListenerHolder holder;

    public AdDismissedCallback(AdCloseListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The superclass is called first, then the holder's onAdClosed; a null closeListener
        // throws NullPointerException.
        this.holder.closeListener.onAdClosed();
    }
}
