package unnamed;

/**
 * HTTP verbs the settings requests are sent with.
 */
public enum HttpMethod {
    /**
     * name() is sent as the request method, so each constant must be spelled as the HTTP verb.
     */
    POST,
    PUT
}
