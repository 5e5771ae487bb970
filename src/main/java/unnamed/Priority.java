package unnamed;

/**
 * Delivery priority of a transport context.
 */
public enum Priority {
    /**
     * Declared order is not urgency order: DEFAULT comes before VERY_LOW, so don't compare
     * ordinals as priority.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
