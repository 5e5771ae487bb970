package unnamed;

/**
 * Settings request sent with HTTP POST; everything else comes from SpiRequest.
 */
public class PostSettingsRequest extends SpiRequest {

    public PostSettingsRequest(String url, String ua, HttpRequestFactory httpRequestFactory, String expectSuccessToken) {
        super(url, ua, httpRequestFactory, HttpMethod.POST, expectSuccessToken);
    }

}
