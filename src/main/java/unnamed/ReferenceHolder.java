package unnamed;

/**
 * Mutable holder, so one shared reference can have its AppItem target replaced.
 */
public class ReferenceHolder {
    public AppItem target;

    public ReferenceHolder(AppItem target) {
        this.target = target;
    }

}
