// Stand-in for Firebase Analytics (served only as an AAR without these names): records the events it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public final Recorder a_4 = new Recorder();

    public static FirebaseAnalytics getInstance(Context context) {
        // This stub makes a new object on each call, so events recorded through one are not seen
        // through another. Firebase returns one shared instance.
        return new FirebaseAnalytics();
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    public static final class Event {
        public static final String SELECT_ITEM = "select_item";
    }

    public static final class Recorder {
        public final List<Pair<String, Bundle>> events = new ArrayList<>();

        public void e(String origin, String name, Bundle params, boolean fromApp, boolean checkNames, Long timestamp) {
            events.add(Pair.create(name, params));
        }
    }
}
