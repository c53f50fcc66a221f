package app.ui.settings.listeners;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultSupplier implements Function0<Unit> {
    /**
     * One shared instance.
     */
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    @Override
    public final Unit invoke() {
        int flag = SettingsActivity_qrcodegenerator.DEFAULT_FLAG;
        return null;
    }

}
