/*
 * Shared do-nothing callback for code that takes a Kotlin Function0 but needs no follow-up action.
 */
package app.ui.settings.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultSupplier implements Function0<Unit> {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    @Override
    public final Unit invoke() {
        return null;
    }

}
