package unnamed;

/**
 * Owns the store that session records are written to.
 */
public class LogManager {
    /**
     * The store that session start times are written to; it is set once, at construction.
     */
    public final SessionStore store;

    public LogManager(SessionStore store) {
        this.store = store;
    }
}
