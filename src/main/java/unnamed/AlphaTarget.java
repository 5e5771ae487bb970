package unnamed;

/**
 * Receives an alpha value and a second value that goes with it.
 */
public interface AlphaTarget {
    /**
     * The two values arrive together in a single call.
     */
    void apply(float value, float secondary);
}
