// Stand-in for the Firebase app object, FirebaseApp (Firebase is not served): the default app of the running
// application, with the component runtime the code asks for the remote config component.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.components.ComponentRuntime;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Application applicationContext;
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Application applicationContext) {
        this.applicationContext = applicationContext;
        this.componentRuntime = new ComponentRuntime(applicationContext);
    }

    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** The default app is never deleted, so it is always usable. */
    public void checkNotDeleted() {
    }
}
