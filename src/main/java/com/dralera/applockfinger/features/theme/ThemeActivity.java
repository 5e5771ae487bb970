/*
 * Shows a two-column grid of themes and lets the user apply one, or unlock a locked one by
 * watching a rewarded video or by opening the pro pack screen. The theme list is read from Hawk at
 * creation and shared by reference with ThemeAdapter, whose row taps call selectTheme. Every
 * change mutates Theme flags in place and then refreshes the grid. Applying a theme stores its
 * index under "theme_pos_selected" in prefs and writes the whole list back to Hawk. The ad
 * callbacks pass state through the rewarded field and through selectedPosition, which selectTheme
 * sets before the dialog offers the video.
 */
package com.dralera.applockfinger.features.theme;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralera.applockfinger.data.model.Theme;
import com.dralera.applockfinger.features.pro.ProPackActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AdTestDevice;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BillingClient;
import unnamed.BillingConnectionListener;
import unnamed.BillingStates;
import unnamed.DaggerAppComponent;
import unnamed.ThemeListPreview;

import com.orhanobut.hawk.Hawk;

/**
 * ThemeActivity_ViewBinding fills toolbar, rcvTheme and loadingView; onCreate builds the dialogs,
 * list and adapter; the selection and ad flow set the rest.
 */
public class ThemeActivity extends BaseActivity implements RewardedVideoAdListener {
    public Toolbar toolbar;
    public RecyclerView rcvTheme;
    public LinearLayout loadingView;
    public Dialog themeDialog;
    public Dialog errorDialog;
    public ArrayList<Theme> themes;
    public ThemeAdapter themeAdapter;
    /**
     * Index of the last tapped theme, read by resetAppliedTheme and by onRewardedVideoAdClosed
     * after selectTheme has returned.
     */
    public int selectedPosition;

    public RewardedVideoAd rewardedVideoAd;
    /**
     * Set false before each ad load and true only in onRewarded, so onRewardedVideoAdClosed can
     * tell a finished video from one closed early.
     */
    public boolean rewarded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl) activityComponent).inject(this);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.theme));
        }

        // Both dialogs are built once and reused, and their click listeners are set again each
        // time they are shown.
        themeDialog = new Dialog(this, R.style.MyDialogTheme);
        themeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        themeDialog.setContentView(R.layout.dialog_theme);

        errorDialog = new Dialog(this, R.style.MyDialogTheme);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.dialog_reward_ads_error);

        // A stored list takes precedence over the defaults, and a null stored value also falls
        // back to them. In the fallback, themes is the same list object as ThemeListPreview.DEFAULT,
        // so later flag changes alter that shared list.
        if (Hawk.contains("theme_list_preview")) {
            themes = Hawk.get("theme_list_preview");
            if (themes == null) {
                themes = ThemeListPreview.DEFAULT;
            }
        } else {
            themes = ThemeListPreview.DEFAULT;
        }

        // The adapter holds this same list, so flag changes made here appear after
        // notifyDataSetChanged without passing it new data.
        themeAdapter = new ThemeAdapter(this, this, themes);
        rcvTheme.setLayoutManager(new GridLayoutManager(this, 2));
        rcvTheme.setAdapter(themeAdapter);
    }



    /**
     * An applied theme only triggers a refresh, an unlocked one is applied at once, and a locked
     * one opens the unlock dialog. A theme counts as unlocked when its enabled or its dark flag is
     * set, so one with enabled false and dark true is applied directly.
     */
    public void selectTheme(int position) {
        selectedPosition = position;
        Theme theme = themes.get(position);
        boolean isApplied = theme.isSelected();
        boolean isUnlocked = theme.isEnabled() || theme.isDark();
        if (!isApplied) {
            if (!isUnlocked) {
                ImageView imgClose = themeDialog.findViewById(R.id.img_close_dialog);
                ImageView imgPreview = themeDialog.findViewById(R.id.img_theme_preview);
                LinearLayout watchAdsLayout = themeDialog.findViewById(R.id.layout_watch_ads);
                LinearLayout buyIapLayout = themeDialog.findViewById(R.id.layout_buy_iap);
                Glide.with(this)
                        .load(themes.get(position).getThemeId())
                        .into(imgPreview);

                imgClose.setOnClickListener(view -> themeDialog.dismiss());

                // Without a network the dialog stays open and only a toast appears; with one, the
                // dialog closes and the result of the load arrives in the RewardedVideoAdListener
                // callbacks.
                watchAdsLayout.setOnClickListener(view -> {
                    if (AppUtils.isNetworkAvailable(this)) {
                        loadRewardedVideoAd();
                        themeDialog.dismiss();
                    } else {
                        Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                });

                buyIapLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(this, ProPackActivity.class);
                    startActivity(intent);
                });

                themeDialog.show();
            } else {
                // Example: with 3 stored and theme 0 also flagged, tapping unlocked theme 5 clears
                // 3 and 0, flags 5, stores 5 and saves the list.
                resetAppliedTheme();
                theme.setSelected(true);
                prefs.preferences.edit().putInt("theme_pos_selected", position).apply();
                Hawk.put("theme_list_preview", themes);
            }
        }
        // Runs on every path, including a tap on an already applied theme.
        themeAdapter.notifyDataSetChanged();
    }

    /**
     * loadingView stays visible until onRewardedVideoAdClosed or onRewardedVideoAdFailedToLoad
     * hides it, and onRewardedVideoAdLoaded shows the video as soon as it is ready.
     */
    public final void loadRewardedVideoAd() {
        rewarded = false;
        loadingView.setVisibility(View.VISIBLE);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().addTestDevice(AdTestDevice.DEFAULT.id).build());
    }

    // Clears the applied flag of the stored theme and, unless the default theme is selected, of the default theme.
    public void resetAppliedTheme() {
        // Falls back to 0 when no theme has been applied yet.
        int oldPosition = prefs.preferences.getInt("theme_pos_selected", 0);
        themes.get(oldPosition).setSelected(false);
        Theme defaultTheme = themes.get(0);
        // selectedPosition must already hold the new choice. selectTheme sets it before either
        // caller reaches this method.
        if (selectedPosition != 0 && defaultTheme.isSelected()) {
            defaultTheme.setSelected(false);
        }
        themeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ad object exists only after the first load, hence the null checks here and in
        // onResume and onDestroy.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(this);
        }
        boolean monthly = BillingStates.isPro1Purchased();
        boolean yearly = BillingStates.isPro2Purchased();
        // With either pro purchase, every theme gets both flags, so all of them count as unlocked
        // and lose their free label. The list is refilled in place so the adapter's reference
        // stays valid.
        if (monthly || yearly) {
            ArrayList<Theme> updated = new ArrayList<>();
            for (Theme theme : themes) {
                theme.setEnabled(true);
                theme.setDark(true);
                updated.add(theme);
            }
            themes.clear();
            themes.addAll(updated);
        }

        // The billing client gets an empty purchase listener and has pending purchases enabled;
        // its connection is handed to BillingConnectionListener along with this activity.
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.listener = (billingResult, purchases) -> {
        };
        builder.pendingPurchasesEnabled = true;
        BillingClient billingService = builder.build();
        billingService.startConnection(new BillingConnectionListener(this, billingService));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(this);
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Runs both for a finished video and for one closed early.
        loadingView.setVisibility(View.GONE);
        // A rewarded close applies the theme tapped in selectTheme and sets its dark flag so it
        // stays unlocked, then saves it the same way a direct apply does.
        if (rewarded) {
            resetAppliedTheme();
            Theme theme = themes.get(selectedPosition);
            theme.setSelected(true);
            theme.setDark(true);
            prefs.preferences.edit().putInt("theme_pos_selected", selectedPosition).apply();
            Hawk.put("theme_list_preview", themes);
            themeAdapter.notifyDataSetChanged();
        } else {
            // The error dialog's listeners are replaced on each close without a reward. Retry
            // starts a new load in the same way the watch-ads button does.
            errorDialog.show();
            ImageView imgClose = errorDialog.findViewById(R.id.img_close_dialog);
            LinearLayout layoutRetry = errorDialog.findViewById(R.id.layout_retry);
            LinearLayout layoutBuyIapRetry = errorDialog.findViewById(R.id.layout_buy_iap_retry);
            imgClose.setOnClickListener(v -> errorDialog.dismiss());
            layoutBuyIapRetry.setOnClickListener(v -> startActivity(new Intent(this, ProPackActivity.class)));
            layoutRetry.setOnClickListener(v -> {
                loadRewardedVideoAd();
                errorDialog.dismiss();
            });
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Also dismisses the unlock dialog; calling dismiss on a dialog that is already closed has
        // no effect.
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.not_show_ads), Toast.LENGTH_SHORT).show();
        themeDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A loaded ad is shown immediately, so there is no separate step that shows it.
        rewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * ThemeActivity_ViewBinding wires this as the loading view's click handler; it is empty, so
     * taps on the overlay have no effect here.
     */
    public void onLoadingViewClick() {
    }
}
