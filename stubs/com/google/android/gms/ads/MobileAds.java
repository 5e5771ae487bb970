// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads is not served): no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Every ad load (AdView, PublisherAdView, RewardedVideoAd) answers "no fill"
 * (AdRequest.ERROR_CODE_NO_FILL) on the main looper. Test hooks, called only by tests:
 * MobileAds.setTestFill(true) makes loads succeed; RewardedVideoAd.deliverRewardForTest(type, amount)
 * hands a reward to the shown rewarded video and closes it; RewardedVideoAd.closeForTest() closes it
 * without a reward.
 */
public class MobileAds {
    static boolean testFill;

    /** Test hook: while true, loads answer with an ad instead of no fill. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static boolean hasTestFill() {
        return testFill;
    }

    /**
     * Does nothing here; the library starts the ad SDK with this app id.
     */
    public static void initialize(Context context, String appId) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }

    /** Runs the answer of a request later on the main looper, as the ad network would. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
