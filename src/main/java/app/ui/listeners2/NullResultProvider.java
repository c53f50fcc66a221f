package app.ui.listeners2;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

/**
 * Shared stateless instance whose a() always returns null.
 */
public final class NullResultProvider implements f.h.a.a {
    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override public final Object a() {
        int mode = MainActivty.DEFAULT_MODE;
        return null;
    }
}
