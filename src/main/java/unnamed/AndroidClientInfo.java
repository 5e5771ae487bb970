package unnamed;

/**
 * Device build details; AutoValue_AndroidClientInfo is the value class.
 */
public abstract class AndroidClientInfo {
}
