/*
 * Settings request sent with HTTP POST, with all other behaviour inherited from SpiRequest.
 */
package unnamed;

public class PostSettingsRequest extends SpiRequest {

    public PostSettingsRequest(String endpoint, String url, HttpRequestFactory requestFactory, String version) {
        super(endpoint, url, requestFactory, HttpMethod.POST, version);
    }

}
