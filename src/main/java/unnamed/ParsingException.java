package unnamed;

/**
 * Thrown when input cannot be parsed.
 */
public class ParsingException extends Exception {
    public static final long serialVersionUID = 1;

    public ParsingException(String str) {
        super(str);
    }

    public ParsingException(String str, Throwable th) {
        super(str, th);
    }

    public ParsingException(Throwable th) {
        super(th);
    }
}
