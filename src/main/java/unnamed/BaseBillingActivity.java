package unnamed;

/**
 * Base of the purchase screens: a BaseActivity told when its store connection comes and goes.
 */
public class BaseBillingActivity extends BaseActivity {

    /**
     * Empty by default, so a screen overrides only the callbacks it needs.
     */
    public void onBillingConnected() {
    }

    public void onBillingDisconnected() {
    }
}
