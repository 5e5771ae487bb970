package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings call: sends a SettingsRequest to the url with the given method and reports success.
 */
public abstract class SpiRequest {

    public final String url;
    public final HttpRequestFactory requestFactory;
    public final HttpMethod method;
    public final String version;

    /**
     * A non-empty endpoint replaces the scheme and host of url.
     */
    public SpiRequest(String endpoint, String url, HttpRequestFactory requestFactory, HttpMethod method, String version) {
        this.url = endpoint == null || endpoint.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", endpoint);
        this.requestFactory = requestFactory;
        this.method = method;
        this.version = version;
    }

    /**
     * Returns true when the server answers with a 2xx code; a failed connection returns false.
     * Sending without the data collection token is refused.
     */
    public boolean invoke(SettingsRequest request, boolean dataCollectionToken) {
        // This check runs before any header or form field is built, so no request is sent without
        // the token.
        if (!dataCollectionToken) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("X-API-CLIENT-VERSION", version);
        // LinkedHashMap keeps the form fields in this insertion order.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("settings_id", request.settingsId);
        form.put("cache_key", request.cacheKey);
        form.put("device_model", request.deviceModel);
        form.put("app_identifier", request.identifier);
        form.put("version_name", request.versionName);
        form.put("hash", request.hash);
        form.put("instance_id", request.instanceId);
        form.put("source", String.valueOf(request.source));
        form.put("api_key", request.apiKey);
        form.put("sdk_version", request.sdkVersion);
        try {
            // Any status outside 200–299 counts as failure, redirects included. Only IOException
            // is caught; other exceptions reach the caller.
            int code = requestFactory.send(method, url, headers, form);
            return code >= 200 && code < 300;
        } catch (IOException e) {
            Logger.instance.log("Settings request to " + url + " failed", e);
            return false;
        }
    }
}
