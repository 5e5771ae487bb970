package unnamed;

/**
 * Posted (sticky) when the lock window over another app goes away, so an open fingerprint screen
 * closes with it.
 */
public class CloseEvent {
}
