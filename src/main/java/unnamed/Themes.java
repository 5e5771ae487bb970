package unnamed;

import com.goodnelly.applock.fingerprintlock.R;

import java.util.Arrays;
import java.util.List;

/**
 * The lock-screen backgrounds, one per theme: index = theme position (the value stored under
 * "theme_pos_selected").
 */
public class Themes {
    /**
     * Order matters because a stored position picks its background by index. Append new
     * backgrounds rather than reorder.
     */
    public static final List<Integer> backgrounds = Arrays.asList(
            R.drawable.ic_br_bg1, R.drawable.ic_br_bg2, R.drawable.ic_br_bg3,
            R.drawable.ic_br_bg4, R.drawable.ic_br_bg5, R.drawable.ic_br_bg6);
}
