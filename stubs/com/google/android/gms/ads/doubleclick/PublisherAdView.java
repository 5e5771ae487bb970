// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView (play-services-ads is not served).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Loads like AdView: no fill unless a test called MobileAds.setTestFill(true). */
public class PublisherAdView extends AdView {
    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        // Only the first size is passed on, and AdView ignores it; the library can serve any of
        // several sizes.
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }
}
