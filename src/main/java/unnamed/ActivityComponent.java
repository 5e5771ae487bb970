package unnamed;

/**
 * A screen's component; DaggerAppComponent.ActivityComponentImpl is the one implementation.
 */
public interface ActivityComponent {
}
