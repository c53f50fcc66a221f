package app.ui.listeners2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance whose invoke() always returns null.
 */
public final class NullResultProvider implements Function0<Unit> {
    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override public final Unit invoke() {
        return null;
    }
}
