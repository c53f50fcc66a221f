package app.ads.interstitial;

/**
 * Holds the listener that AdDismissedCallback tells when a shown interstitial is closed.
 */
public final class AdCloseListenerHolder {
    public final AdCloseListener val$closeListener;

    public AdCloseListenerHolder(AdCloseListener closeListener) {
        this.val$closeListener = closeListener;
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
