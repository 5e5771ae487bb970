// Stand-in for com.google.android.gms.ads.AdView (play-services-ads is not served): an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A load answers no fill unless a test called MobileAds.setTestFill(true). */
public class AdView extends FrameLayout {
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** The ad unit is ignored: nothing is fetched. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The size is ignored: the view takes its layout size. */
    public void setAdSize(AdSize adSize) {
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
            if (MobileAds.hasTestFill()) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }
}
