package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product on sale, kept as the store's JSON ("productId", "type", "price", "skuDetailsToken").
 */
public class SkuDetails {

    public final String originalJson;
    public final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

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
