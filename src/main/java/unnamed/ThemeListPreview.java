package unnamed;

import com.dralera.applockfinger.data.model.Theme;

import java.util.ArrayList;

/**
 * The themes as first installed: one per background in Themes.backgrounds, the first applied
 * and unlocked, the others locked.
 */
public class ThemeListPreview {
    public static final ArrayList<Theme> DEFAULT = new ArrayList<>();

    static {
        for (int i = 0; i < Themes.backgrounds.size(); i++) {
            // The list follows the size of Themes.backgrounds, so each added background adds one
            // locked theme here.
            DEFAULT.add(new Theme(i, Themes.backgrounds.get(i), i == 0, false, i == 0));
        }
    }
}
