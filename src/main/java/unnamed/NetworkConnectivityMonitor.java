package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;

/**
 * Reports network changes to the listener while started, through Glide's own network monitor
 * (whose class is not public).
 */
public class NetworkConnectivityMonitor implements ConnectivityMonitor {
    public final ConnectivityMonitor monitor;

    public NetworkConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // Glide's factory builds a real monitor or a no-op one, depending on the network-state
        // permission. This class only forwards to it.
        this.monitor = new DefaultConnectivityMonitorFactory().build(context, listener);
    }

    @Override
    public void onStart() {
        // The listener hears of changes only between onStart and onStop.
        monitor.onStart();
    }

    @Override
    public void onStop() {
        monitor.onStop();
    }

    @Override
    public void onDestroy() {
        monitor.onDestroy();
    }
}
