package unnamed;

/**
 * A store of events waiting to be sent.
 */
public interface EventStore {
}
