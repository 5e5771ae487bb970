package unnamed;

import android.content.Context;
import android.util.Log;

public class ConnectivityMonitorFactory implements MonitorFactory {
    @Override
    public ConnectivityMonitor createMonitor(Context context, ConnectivityMonitor.Listener listener) {
        // A checkPermission result of 0 counts as granted. Without ACCESS_NETWORK_STATE, a no-op
        // monitor is returned instead.
        boolean hasPermission = PermissionHelper.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        Log.isLoggable("ConnectivityMonitor", 3);
        if (hasPermission) {
            return new NetworkConnectivityMonitor(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
