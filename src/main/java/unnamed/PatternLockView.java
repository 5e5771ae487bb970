package unnamed;

/**
 * The pattern setup screen as PatternLockPresenter sees it.
 */
public interface PatternLockView {

    /**
     * Called when the confirming drawing differs from the first; nothing is saved.
     */
    void showIncorrectPattern();

    void onPatternSaved();
}
