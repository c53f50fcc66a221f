package app.ads.interstitial;

/**
 * Holds the listener that AdDismissedCallback tells when a shown interstitial is closed.
 */
public final class AdCloseListenerHolder {
    public final AdCloseListener closeListener;

    public AdCloseListenerHolder(AdCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
