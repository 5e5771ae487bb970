package unnamed;

/**
 * A stored crash report.
 */
public interface Report {

    /**
     * Which kind of crash the report holds.
     */
    enum Type {
        JAVA,
        NATIVE
    }

    Type getType();

    String getId();
}
