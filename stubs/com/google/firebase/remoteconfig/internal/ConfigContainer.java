// Stand-in for Firebase Remote Config's config container, ConfigContainer (Firebase is not served): a set of
// key/value configs.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);
    private final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configsJson = new JSONObject(configsJson.toString());
    }

    public JSONObject getConfigs() {
        return configsJson;
    }
}
