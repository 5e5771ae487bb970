package unnamed;

/**
 * The locked list changed; LockAppFragment refreshes it and its empty state.
 */
public class HideAdsEvent {
}
