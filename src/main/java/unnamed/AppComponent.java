package unnamed;

/**
 * The application-wide component: it makes the per-screen components.
 */
public interface AppComponent {

    /**
     * BaseActivity and BaseFragment call these in onCreate, one component per instance.
     */
    ActivityComponent activityComponent(ActivityModule module);

    FragmentComponent fragmentComponent(FragmentModule module);
}
