/*
 * Passes value to an AlphaTarget, with 0.0 as its second argument.
 */
package unnamed;

public class FadeHelper {
    public FadeHelper() {
    }

    public void applyFade(float value, float secondary, AlphaTarget target) {
        target.apply(value, 0.0F);
    }
}
