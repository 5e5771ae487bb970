package unnamed;

/**
 * An HTTP response: status code and body text.
 */
public final class Response {
    /**
     * The raw HTTP status; nothing here decides success.
     */
    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
