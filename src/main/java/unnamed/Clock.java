package unnamed;

/**
 * Current time in milliseconds.
 */
public interface Clock {
    /**
     * In milliseconds, the same unit as EventStoreConfig.maxAge.
     */
    long getTime();
}
