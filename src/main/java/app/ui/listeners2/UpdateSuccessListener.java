package app.ui.listeners2;

import android.content.IntentSender;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

/**
 * Acts on the update info only when both checks pass. A send failure is printed and otherwise
 * ignored.
 */
public final class UpdateSuccessListener implements b.d.b.e.a.h.b_2 {
    public final MainActivty activity;
    public final b.d.b.e.a.a.b_2 updateManager;

    public UpdateSuccessListener(MainActivty activity, b.d.b.e.a.a.b_2 updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override public final void onSuccess(Object obj) {
        b.d.b.e.a.a.a updateInfo = (b.d.b.e.a.a.a) obj;
        MainActivty activity = this.activity;
        b.d.b.e.a.a.b_2 updateManager = this.updateManager;
        // Both conditions must hold. If either fails, nothing is requested.
        if (updateInfo.o() == 2 && updateInfo.j(b.d.b.e.a.a.c_2.c(1)) != null) {
            try {
                updateManager.b(updateInfo, 1, activity, 1000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
