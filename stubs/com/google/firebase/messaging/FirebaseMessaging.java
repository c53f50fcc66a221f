// Stand-in for FirebaseMessaging (Firebase Messaging is not served): f is the task of its topic subscriber,
// ready at once.
package com.google.firebase.messaging;

import b.d.b.b.c.a;
import b.d.d.c_2;

public final class FirebaseMessaging {
    public final a f = a.E(this);

    public static FirebaseMessaging getInstance(c_2 app) {
        return new FirebaseMessaging();
    }
}
