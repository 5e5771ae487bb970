package unnamed;

/**
 * An app was locked or unlocked in a list; LockAppFragment adds or removes it.
 */
public class ToggleEvent {

    public final AppItem app;

    /**
     * The app is stored as given; the event carries nothing else.
     */
    public ToggleEvent(AppItem app) {
        this.app = app;
    }
}
