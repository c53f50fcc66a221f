// Stand-in for FirebaseMessaging (Firebase Messaging is not served): topicsSubscriberTask is the task of its
// topic subscriber, ready at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    public final Task<Object> topicsSubscriberTask = Tasks.forResult(this);

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return new FirebaseMessaging();
    }
}
