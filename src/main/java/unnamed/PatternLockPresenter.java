package unnamed;

/**
 * Confirms a newly drawn pattern against the first drawing and saves it as "set_pattern".
 */
public class PatternLockPresenter {

    public PatternLockView view;

    public void confirmPattern(AppPrefs prefs, String pattern) {
        // The pattern is saved only when this second drawing equals the first one stored under
        // "PIN_PATTERN_INPUT1".
        String first = prefs.preferences.getString("PIN_PATTERN_INPUT1", "");
        if (first.equals(pattern)) {
            prefs.preferences.edit().putString("set_pattern", pattern).apply();
            // The view may already be detached; the pattern is saved either way.
            if (view != null) {
                view.onPatternSaved();
            }
        } else if (view != null) {
            view.showIncorrectPattern();
        }
    }

    public void detachView() {
        view = null;
    }
}
