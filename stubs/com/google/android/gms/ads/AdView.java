// Stand-in for com.google.android.gms.ads.AdView (play-services-ads is not served): an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A load answers no fill unless a test called MobileAds.setTestFill(true). */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        answerLoad();
    }

    // The listener is read when the answer arrives, so one set right after loadAd still hears it.
    void answerLoad() {
        MobileAds.post(() -> {
            if (adListener == null) return;
            if (MobileAds.testFill) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }
}
