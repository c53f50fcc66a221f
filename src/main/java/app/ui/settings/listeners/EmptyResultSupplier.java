package app.ui.settings.listeners;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

public final class EmptyResultSupplier implements f.h.a.a {
    /**
     * One shared instance.
     */
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    @Override
    public final Object a() {
        int flag = SettingsActivity_qrcodegenerator.DEFAULT_FLAG;
        return null;
    }

}
