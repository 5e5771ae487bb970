package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The in-app products, in the order the screens index them.
 */
public class SkuIds {

    /**
     * Unmodifiable. Reordering the entries changes which product each screen index refers to.
     */
    public static final List<String> skus = Collections.unmodifiableList(
            Arrays.asList("remove_ads", "screen_lock", "intruder_selfile", "pro_1", "pro_2"));
}
