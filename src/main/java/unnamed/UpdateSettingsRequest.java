package unnamed;

/**
 * Settings request sent with HTTP PUT; everything else comes from SpiRequest.
 */
public class UpdateSettingsRequest extends SpiRequest {

    /**
     * The method is always PUT; the endpoint override works as in SpiRequest.
     */
    public UpdateSettingsRequest(String endpoint, String url, HttpRequestFactory requestFactory, String version) {
        super(endpoint, url, requestFactory, HttpMethod.PUT, version);
    }

}
