package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class ConnectivityMonitorFactory implements com.bumptech.glide.manager.ConnectivityMonitorFactory {
    @Override
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // A checkPermission result of 0 counts as granted. Without ACCESS_NETWORK_STATE, a no-op
        // monitor is returned instead.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        Log.isLoggable("ConnectivityMonitor", 3);
        if (hasPermission) {
            return new NetworkConnectivityMonitor(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
