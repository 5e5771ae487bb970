/*
 * A ParsingException subtype for configuration errors, with constructors taking a message, a
 * cause, or both.
 */
package unnamed;

public final class ConfigException extends ParsingException {
    public static final long serialVersionUID = 1;

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigException(Throwable cause) {
        super(cause);
    }
}
