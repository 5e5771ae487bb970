/*
 * MainActivity creates the ad view; this listener only moves it into the container and toggles the
 * container's visibility.
 */
package unnamed;

import android.view.View;

import com.dralera.applockfinger.features.main.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * MainActivity's banner: a loaded ad goes into layoutAds; a failed load hides layoutAds.
 */
public class BannerAdListener extends AdListener {
    public MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Clearing first detaches the ad view if an earlier load put it here, since a view that
        // already has a parent cannot be added again.
        activity.layoutAds.removeAllViews();
        activity.layoutAds.addView(activity.mAdView);
        activity.layoutAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.layoutAds.setVisibility(View.GONE);
    }
}
