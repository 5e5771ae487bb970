package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product on sale, kept as the store's JSON ("productId", "type", "price", "skuDetailsToken").
 */
public class SkuDetails {

    public final JSONObject json;

    /**
     * Throws JSONException unless the text parses as a JSON object.
     */
    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    /**
     * A missing key gives an empty string, never null.
     */
    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getSkuDetailsToken() {
        return json.optString("skuDetailsToken");
    }
}
