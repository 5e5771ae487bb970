package unnamed;

/**
 * Mutable holder, so one shared reference can have its AppInfoDetailed target replaced.
 */
public class ReferenceHolder {
    public AppInfoDetailed target;

    public ReferenceHolder(AppInfoDetailed target) {
        this.target = target;
    }

}
