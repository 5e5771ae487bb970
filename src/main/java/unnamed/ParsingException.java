/*
 * Checked exception for input that cannot be parsed, carrying a message, a cause, or both.
 */
package unnamed;

/**
 * Thrown when input cannot be parsed.
 */
public class ParsingException extends Exception {
    public static final long serialVersionUID = 1;

    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParsingException(Throwable cause) {
        super(cause);
    }
}
