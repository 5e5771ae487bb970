/*
 * Main screen of the app lock: a two-page pager shows all apps and locked apps, with a banner ad,
 * a fingerprint-support check and an overlay-permission prompt. overlayPermissionState decides
 * whether onPause finishes the activity. Sticky KeepScreenEvents set it to 1 and keep the screen
 * open across one launch of another screen, such as settings, search or the permission page. Each
 * onResume then resets it to 0. onCreate depends on injectComponent having already built the pager
 * adapter and both fragments, and on the views being bound. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.dralera.applockfinger.features.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dralera.applockfinger.features.main.adapters.AllAppAdapter;
import com.dralera.applockfinger.features.main.adapters.LockAppAdapter;
import com.dralera.applockfinger.features.main.fragments.AllAppFragment;
import com.dralera.applockfinger.features.main.fragments.LockAppFragment;
import com.dralera.applockfinger.features.main.fragments.ProFragment;
import com.dralera.applockfinger.features.main.search.SearchActivity;
import com.dralera.applockfinger.features.setting.SettingActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Preconditions;

import unnamed.ActivityComponent;
import unnamed.AppUtils;
import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.DaggerAppComponent;
import unnamed.FinishEvent;
import unnamed.KeepScreenEvent;
import unnamed.MainPagerAdapter;
import unnamed.MobileAdsInitListener;
import unnamed.PageChangeListener;

public class MainActivity extends BaseActivity {
    // DATA
    public MainPagerAdapter pagerAdapter;
    public AllAppFragment allAppFragment;
    public LockAppFragment lockAppFragment;
    /**
     * Trace: the first onResume without permission posts KeepScreenEvent, which sets the state to
     * 1, so leaving for settings does not finish the activity. The next onResume sees 1 and sets
     * 0. The prompt is therefore shown at most once per activity instance.
     */
    public int overlayPermissionState = -1; // -1: not checked yet, 0: finish on pause, 1: keep on pause
    // UI
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public RelativeLayout layoutAds;
    public AdView mAdView;

    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public int getLayoutId() {return R.layout.activity_main;}

    /**
     * Builds the pager adapter from the support fragment manager and creates both list fragments,
     * each with its own adapter bound to the activity. onCreate uses all three.
     */
    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // The cast assumes the component passed in is the activity-scoped implementation. Any
        // other ActivityComponent throws ClassCastException.
        DaggerAppComponent.ActivityComponentImpl component = (DaggerAppComponent.ActivityComponentImpl) activityComponent;
        FragmentManager fragmentManager = component.activityModule.activity.getSupportFragmentManager();
        // Fails with a NullPointerException, carrying this message, if the activity has no
        // fragment manager, rather than building a pager on null.
        Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
        pagerAdapter = new MainPagerAdapter(fragmentManager);
        AllAppFragment allApps = new AllAppFragment();
        Activity activity = AppUtils.provideActivity(component.activityModule);
        AppUtils.injectAllAppAdapter(allApps, new AllAppAdapter(activity));
        allAppFragment = allApps;
        LockAppFragment lockedApps = new LockAppFragment();
        Activity lockActivity = AppUtils.provideActivity(component.activityModule);
        AppUtils.injectLockAppAdapter(lockedApps, new LockAppAdapter(lockActivity));
        lockAppFragment = lockedApps;
        new ProFragment();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears every sticky event on the default bus, not only the ones this activity handles,
        // so none is replayed to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View view) {
        // The event is posted before the new screen starts. keepScreen runs on this thread and
        // sets the state to 1, so the onPause caused by startActivity does not finish this
        // activity.
        EventBus.getDefault().post(new KeepScreenEvent());
        switch (view.getId()) {
            case R.id.ic_setting:
                Intent intentSetting = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intentSetting);
                mFirebaseAnalytics.logEvent("MainScr_click_icon_setting", new Bundle());

                break;
            case R.id.action_search:
                Intent intentSearch = new Intent(MainActivity.this, SearchActivity.class);
                startActivity(intentSearch);
                mFirebaseAnalytics.logEvent("MainScr_click_icon_search", new Bundle());
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Registering here replays any sticky FinishEvent or KeepScreenEvent already on the bus,
        // so onFinishEvent or keepScreen can run during onCreate.
        EventBus.getDefault().register(this);

        // Page order follows list order: index 0 is all apps and index 1 is locked apps, which
        // customizeTab relies on.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allAppFragment);
        fragments.add(lockAppFragment);
        pagerAdapter.fragments = fragments;
        pagerAdapter.host = this;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // With two pages, a limit of 2 keeps both fragments alive while swiping, so onResume can
        // update both without either being recreated.
        viewPager.setOffscreenPageLimit(2);
        // customize tab view
        customizeTab(0);
        customizeTab(1);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        //Admob
        MobileAds.initialize(this, new MobileAdsInitListener(this));
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_adaptive_screen_main));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to density-independent units for the adaptive
        // banner. For example, 1080 px at density 3.0 gives a width of 360.
        int adWidth = (int) (widthPixels / outMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.setAdListener(new BannerAdListener(this));
        mAdView.loadAd(adRequest);
        // check if support fingersprint or not
        if ((!Hawk.contains("KEY_NOT_SUPPORT_FINGER_SPRINT")) || (Hawk.contains("KEY_NOT_SUPPORT_FINGER_SPRINT") && !(boolean) Hawk.get("KEY_NOT_SUPPORT_FINGER_SPRINT")))
            checkFingerprintSupport();
        // Analytics is first set here, after the ad and fingerprint setup. onClick logs through
        // it, so it is not ready before this line runs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("MainScr_open", bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only state -1 leads to the permission check. A stored preference flag skips the prompt
        // even when the permission is missing. Before Android M the state simply becomes 0.
        if (overlayPermissionState == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean permission = prefs.preferences.getBoolean("DRAW_ON_OTHER_APP_PERMISSION", false);

                if (!AppUtils.hasOverlayPermission(this) && !permission) {
                    // Posting first moves the state to 1, so leaving for the permission page keeps
                    // this activity alive rather than finishing it in onPause.
                    EventBus.getDefault().post(new KeepScreenEvent());
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    TextView tv = new TextView(this);

                    builder.setTitle(R.string.please_grant_application);
                    builder.setNegativeButton(R.string.disAgree,
                            (dialog, which) -> dialog.cancel());
                    builder.setPositiveButton(R.string.agree,
                            (dialog, which) -> {
                                // Opens the system page for drawing over other apps, scoped to
                                // this package, with request code 1.
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 1);
                                dialog.dismiss();
                            });

                    tv.setPadding(20, 20, 20, 20);
                    tv.setTextSize(18);
                    tv.setText(Html.fromHtml(getResources().getString(R.string.body_request_permission)));
                    builder.setView(tv);
                    // Not cancelable, so the prompt can close only through the agree or disagree
                    // buttons.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    overlayPermissionState = 0;
                }
            } else {
                overlayPermissionState = 0;
            }
        } else {
            // Any state other than -1, including 1 after a return from another screen, resets to
            // 0, so the next pause finishes the activity again.
            overlayPermissionState = 0;
        }
        // Runs on every resume whatever branch was taken above, so both lists and the lock state
        // are refreshed after any return.
        allAppFragment.onDataUpdated();
        lockAppFragment.onDataUpdated();
        AppUtils.resetEvents();
        AppUtils.refreshLockState();
        AppUtils.refreshAppList();
    }

    // check Fingerprint support
    public final void checkFingerprintSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) this.getSystemService(FINGERPRINT_SERVICE);
            // A null manager shows no dialog. From Android M on, the dialog appears only when the
            // hardware is missing or no fingerprint is enrolled.
            if (fingerprintManager != null && (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints())) {
                showFingerprintNotSupportedDialog();
            }
        } else {
            // Before Android M there is no fingerprint API here, so the dialog is always shown.
            showFingerprintNotSupportedDialog();
        }
    }

    public final void showFingerprintNotSupportedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.fingersprint_not_support);
        builder.setCancelable(false);
        DialogInterface.OnClickListener okListener = (dialog, i) -> {
            dialog.dismiss();
            // Storing true makes onCreate skip checkFingerprintSupport on later launches, since
            // that check runs only while the key is absent or false.
            Hawk.put("KEY_NOT_SUPPORT_FINGER_SPRINT", true);
        };
        builder.setPositiveButton("OK", okListener);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public final void customizeTab(int pos) {
        // getTabAt returns null for a position with no tab, so pos must be 0 or 1, the pager's two
        // pages.
        View view = tabLayout.getTabAt(pos);
        ImageView icHot = view.findViewById(R.id.img_hot);
        icHot.setVisibility(View.GONE);
        if (pos == 0) {
            view.findViewById(R.id.custom_text).setBackgroundResource(R.drawable.gradient_item_viewpager);
        }
    }

    /**
     * Being sticky, a FinishEvent posted before this activity registered still closes it on
     * registration. All sticky events are then cleared so it does not fire again.
     */
    @Subscribe(sticky = true)
    public void onFinishEvent(FinishEvent event) {
        finish();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true)
    public void keepScreen(KeepScreenEvent event) {
        // Clearing sticky events here stops a KeepScreenEvent from being replayed to a later
        // registration.
        EventBus.getDefault().removeAllStickyEvents();
        overlayPermissionState = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // State 0 finishes the activity whenever it leaves the foreground. State 1 skips this
        // once, and onResume sets 0 again.
        if (overlayPermissionState == 0) {
            finish();
        }
    }
}
