package unnamed;

/**
 * Holds a response value until it is handed on; it may be set after the holder is shared.
 */
public class ResponseHolder {
    /**
     * Volatile, so a value set on one thread is seen by a reader on another.
     */
    public volatile Object value;
}
