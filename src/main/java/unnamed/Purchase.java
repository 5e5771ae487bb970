package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A purchase the store reports, kept as its JSON ("productId", "purchaseToken", ...).
 */
public class Purchase {

    public final JSONObject json;

    public Purchase(String json) throws JSONException {
        // Throws JSONException when the text is not a JSON object.
        this.json = new JSONObject(json);
    }

    /** The product ids this purchase holds. */
    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        // Holds one product id at most. A missing key gives an empty list, never null.
        if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }
}
