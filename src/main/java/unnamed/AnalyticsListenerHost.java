package unnamed;

import java.util.Set;

/**
 * The event names that are tracked and the listener they are forwarded to.
 */
public class AnalyticsListenerHost {
    /**
     * The set is stored as passed, so later changes to it change what is tracked.
     */
    public final Set<String> eventNames;
    public final BundleSender listener;

    public AnalyticsListenerHost(Set<String> eventNames, BundleSender listener) {
        this.eventNames = eventNames;
        this.listener = listener;
    }
}
