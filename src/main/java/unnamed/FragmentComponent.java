package unnamed;

/**
 * A page's component; DaggerAppComponent.FragmentComponentImpl is the one implementation.
 */
public interface FragmentComponent {
}
