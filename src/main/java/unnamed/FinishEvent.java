package unnamed;

/**
 * Asks MainActivity to finish.
 */
public class FinishEvent {
}
