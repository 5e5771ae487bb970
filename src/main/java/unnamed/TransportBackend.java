package unnamed;

/**
 * A backend that transport events are sent to.
 */
public interface TransportBackend {
}
