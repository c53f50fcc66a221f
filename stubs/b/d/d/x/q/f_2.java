// Stand-in for Firebase Remote Config's config container (Firebase is not served): a set of key/value configs.
package b.d.d.x.q;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class f_2 {
    public static final Date f = new Date(0L);
    public final JSONObject configs;

    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }
}
