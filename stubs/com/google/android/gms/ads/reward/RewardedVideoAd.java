// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (play-services-ads is not served): no videos.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * A load answers onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL) on the main looper unless a test
 * called MobileAds.setTestFill(true). A shown video gives no reward by itself: only a test's
 * deliverRewardForTest (reward, then close) or closeForTest (close, no reward) ends it.
 */
public class RewardedVideoAd {
    static RewardedVideoAd shown;

    public RewardedVideoAdListener listener;
    public boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the unit id and request; the test fill flag alone decides the answer.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        MobileAds.post(() -> {
            if (listener == null) return;
            loaded = MobileAds.hasTestFill();
            if (loaded) listener.onRewardedVideoAdLoaded();
            else listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        shown = this;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
    }

    /**
     * Empty, since no video ever plays here.
     */
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        if (shown == this) shown = null;
    }

    /** Test hook: the shown video plays to the end, rewards and closes. False when none is shown. */
    public static boolean deliverRewardForTest(String type, int amount) {
        RewardedVideoAd ad = shown;
        if (ad == null || ad.listener == null) return false;
        ad.listener.onRewardedVideoCompleted();
        ad.listener.onRewarded(new RewardItem() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public int getAmount() {
                return amount;
            }
        });
        return closeForTest();
    }

    /** Test hook: the shown video is closed early, without a reward. False when none is shown. */
    public static boolean closeForTest() {
        RewardedVideoAd ad = shown;
        shown = null;
        if (ad == null || ad.listener == null) return false;
        ad.listener.onRewardedVideoAdClosed();
        return true;
    }
}
