package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Connectivity monitor used without the network-state permission: it watches nothing.
 */
public class NoOpConnectivityMonitor implements ConnectivityMonitor {
    /**
     * All three calls do nothing, so no listener is ever told of a change.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
