package unnamed;

/**
 * Configuration-specific parsing error whose constructors mirror ParsingException's.
 */
public final class ConfigException extends ParsingException {
    public static final long serialVersionUID = 1;

    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }

    public ConfigException(Throwable th) {
        super(th);
    }
}
