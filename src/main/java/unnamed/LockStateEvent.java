package unnamed;

/**
 * An app's lock changed in the locked list; AllAppFragment updates its row.
 */
public class LockStateEvent {

    /**
     * The changed app itself, so the receiver can update that row.
     */
    public final AppItem app;

    public LockStateEvent(AppItem app) {
        this.app = app;
    }
}
