package unnamed;

/**
 * Configuration a TransportBackend is built from.
 */
public abstract class BackendContext {
}
