/*
 * Sets up Firebase Remote Config and starts fetching from it. The steps run in this order: apply
 * settings with a short minimum fetch interval, read key/value defaults from a bundled XML
 * resource into a map, store that map as the default config, then call fetch twice with different
 * follow-up handlers. None of the returned tasks is awaited here, so settings, defaults and fetch
 * results may complete in any order after the method returns.
 */
package app.generate.constants;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import b.d.d.x.b_2;
import b.d.d.x.e_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteConfigSetup {
    public void fetchRemoteConfig() {
        Log.i("SingleAdsStatus", "Remote Config Called");
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        FirebaseRemoteConfig remoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Sets the minimum interval between server fetches to 3, which Firebase counts in seconds.
        settingsBuilder.minimumFetchInterval = 3L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        // Applies the settings on the config's own executor. The returned task is not awaited, so
        // it may finish after the lines below have run.
        Tasks.call(remoteConfig.executor, new e_2(remoteConfig, settings));
        Context context = remoteConfig.context;
        HashMap hashMap = new HashMap();
        // Defaults are read as key/value entries from the bundled XML resource.
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_default);
                int eventType = xml.getEventType();
                String value = null;
                String tagName = null;
                String key = null;
                // Walks the parser events: a start tag records its name, text inside a key or
                // value tag fills key or value, and the closing entry tag commits the pair. For
                // example, an entry with key k and value v puts k mapped to v in the map.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry that is missing either part is logged and dropped, and both
                            // parts are reset so nothing carries into the next entry.
                            if (key != null && value != null) {
                                hashMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Any end tag clears the current tag name, so text that appears between
                        // tags is not read as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // tagIndex starts at 65535, which matches neither branch. The hash
                        // comparisons act as a string switch, and equals confirms the actual tag
                        // name.
                        char tagIndex = 65535;
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex == 0) {
                            key = xml.getText();
                        } else if (tagIndex != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading, but pairs collected before it stay in the map and still
            // become defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The map becomes a default container with the library's fixed defaults fetch time and
            // an empty JSON array and object for the remaining parts.
            ConfigContainer defaults = new ConfigContainer(new JSONObject(hashMap), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
            remoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(b.d.d.x.f_2.a_4);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // The value from Tasks.forResult is discarded, so a defaults map that cannot be
            // processed is only logged and the fetches below still run.
            Tasks.forResult(null);
        }
        // Two separate fetches are started. This one hands a successful result to b_2 on the
        // config executor, and the next one reports completion to RemoteConfigCompleteListener,
        // which is given the same remoteConfig.
        remoteConfig.fetch().onSuccessTask(remoteConfig.executor, new b_2(remoteConfig));
        remoteConfig.fetch().addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig));
    }
}
