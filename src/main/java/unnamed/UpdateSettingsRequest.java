package unnamed;

/**
 * Settings request sent with HTTP PUT; everything else comes from SpiRequest.
 */
public class UpdateSettingsRequest extends SpiRequest {

    public UpdateSettingsRequest(String url, String ua, HttpRequestFactory httpRequestFactory, String expectSuccessToken) {
        super(url, ua, httpRequestFactory, HttpMethod.PUT, expectSuccessToken);
    }

}
