package app.ui.listeners2;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance whose invoke() always returns null.
 */
public final class NullResultProvider implements Function0<Unit> {
    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override public final Unit invoke() {
        int mode = MainActivty.MODE_DEFAULT;
        return null;
    }
}
