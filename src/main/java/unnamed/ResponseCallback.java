package unnamed;

/**
 * Receives a response value.
 */
public interface ResponseCallback {
    /**
     * The value can be of any type, and the receiver casts it.
     */
    void onResponse(Object value);
}
