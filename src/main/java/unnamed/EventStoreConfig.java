package unnamed;

/**
 * Limits of the event store: events older than maxAge milliseconds are dropped.
 */
public class EventStoreConfig {
    /**
     * In milliseconds, as Clock.getTime returns; no range is checked.
     */
    public final long maxAge;

    public EventStoreConfig(long maxAge) {
        this.maxAge = maxAge;
    }

    public long getMaxAge() {
        return maxAge;
    }
}
