/*
 * Forwards analytics events whose names appear in host.eventNames; each match is sent through
 * host.listener with code 2 as a Bundle whose "events" entry holds the name after
 * EventNameEncoder.encode.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Forwards analytics events whose names the host tracks.
 */
public final class AnalyticsEventForwarder implements AppMeasurement.OnEventListener {

    public final AnalyticsListenerHost host;

    public AnalyticsEventForwarder(
            AnalyticsListenerHost host) {
        this.host = host;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle param, long time) {
        // Events whose name the host does not list are dropped and nothing is sent.
        if (!this.host.eventNames.contains(name)) {
            return;
        }
        Bundle bundleParams = new Bundle();
        bundleParams.putString("events", EventNameEncoder.encode(name));
        this.host.listener.send(2, bundleParams);
    }
}
