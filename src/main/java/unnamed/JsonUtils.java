package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers for JSON objects. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Returns the object under key, first adding an empty one if the key is absent. */
    public static JSONObject getNestedObject(JSONObject object, String key) throws JSONException {
        if (!object.has(key)) {
            object.put(key, new JSONObject());
        }
        return object.getJSONObject(key);
    }
}
