/*
 * Merges a stored JSON payload into the "content_info" object of each response it receives.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingPayload implements ResultConsumer {
    public final JSONObject jsonPayload;

    public AppIndexingPayload(JSONObject payload) {
        this.jsonPayload = payload;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            JSONObject contentInfo = JsonUtils.getNestedObject(response, "content_info");
            Iterator<String> keys = this.jsonPayload.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys already in content_info are overwritten by the payload's values.
                contentInfo.put(key, this.jsonPayload.get(key));
            }
        } catch (JSONException e) {
            ClientLogger.log("Failed putting app indexing json.");
        }
    }
}
