// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads is not served).
package com.google.android.gms.ads.initialization;

/** No adapters report here. */
public interface InitializationStatus {
}
