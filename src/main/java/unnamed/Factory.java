/*
 * Creates a TransportBackend from the BackendContext it is given.
 */
package unnamed;

public interface Factory {
    TransportBackend create(BackendContext config);

}
