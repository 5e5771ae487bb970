// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (play-services-ads is not served).
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

/** An AdRequest; PublisherAdView loads it like AdView does. */
public class PublisherAdRequest extends AdRequest {

    PublisherAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
        @Override
        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
