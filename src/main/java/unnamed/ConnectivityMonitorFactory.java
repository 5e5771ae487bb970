/*
 * Glide connectivity monitor factory that returns a real network monitor only when the app holds
 * ACCESS_NETWORK_STATE.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class ConnectivityMonitorFactory implements com.bumptech.glide.manager.ConnectivityMonitorFactory {
    @Override
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // Without ACCESS_NETWORK_STATE, a no-op monitor is returned instead.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
        if (hasPermission) {
            // Only this branch passes the listener on, so connectivity callbacks depend on the
            // permission being granted when build is called.
            return new NetworkConnectivityMonitor(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
