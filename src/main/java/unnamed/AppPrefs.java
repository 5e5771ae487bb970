package unnamed;

import android.content.SharedPreferences;

/**
 * The app's settings file ("applock_pref_file"): PIN, pattern, fingerprint and theme choices.
 */
public class AppPrefs {

    /**
     * BaseActivity builds one per screen, all over the same file.
     */
    public final SharedPreferences preferences;

    public AppPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
