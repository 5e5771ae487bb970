/*
 * Shows a dialog offering to lock a freshly installed app, launched with the package name in the
 * PKG_NEW_APP_INSTALL extra. onCreate looks the app up and, if it is not already locked, builds
 * the dialog from a layout, binds its views through ViewHolder, fills the ad slot and wires the
 * two buttons. Any way the dialog closes finishes the activity. If the app is already locked the
 * activity finishes at once, and onResume finishes it whenever no app info was obtained.
 */
package com.dralera.applockfinger.features.appinstall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.goodnelly.applock.fingerprintlock.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.AppUtils;
import unnamed.BaseActivity;

public class AlertNewAppInstallActivity extends BaseActivity
{
    public AppLockManager appLockManager;
    public AppItem appInfo;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        appLockManager = new AppLockManager(this);
        String pkgName = getIntent().getStringExtra("PKG_NEW_APP_INSTALL");
        if (pkgName != null)
            appInfo = AppUtils.getAppInfo(this, pkgName);

        if (!appLockManager.isLocked(pkgName)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
                View view = View.inflate(this, R.layout.dialog_new_app_install,
                        null);
                ViewHolder viewHolder = new ViewHolder(view);
                loadNativeAd(view);
                // Dialog parameters: dismiss listener and custom content view
                DialogInterface.OnDismissListener onDismissListener = dialogInterface -> finish();
                // Finishing on dismiss ties the activity's life to the dialog, so Later, Lock and
                // a cancel all close the screen.
                builder.setOnDismissListener(onDismissListener);
                builder.setView(view);
                AlertDialog alertDialog = builder.create();
                if (appInfo.appName != null) {
                    String titleDialog = getString(R.string.lock) + " "
                            + appInfo.appName + " ?";
                    viewHolder.tvTitleDialogAppNewInstall.setText(titleDialog);
                }
                viewHolder.btnLater.setOnClickListener(v -> alertDialog.dismiss());
                viewHolder.btnLockapp.setOnClickListener(v -> {
                    // Locks the app before dismissing, because dismissal finishes the activity
                    // through the listener above.
                    appLockManager.lockApp(appInfo);
                    alertDialog.dismiss();
                });

                alertDialog.show();
            } catch (Exception e) {
                // A failure while building or showing the dialog is only logged; the activity is
                // not finished here.
                e.printStackTrace();
            }
        } else {
            finish();
        }

    }

    /**
     * Creates a medium-rectangle ad view, places it as the only child of the layout_native_ads
     * container and starts loading. The listener hides the container when loading fails and shows
     * it again when an ad arrives.
     */
    public final void loadNativeAd(View view) {
        PublisherAdView adView = new PublisherAdView(getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        final LinearLayout nativeAdLayout = view.findViewById(R.id.layout_native_ads);

        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID_1");
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID_2");
        // Clearing first keeps a single ad view in the container if this runs again on the same
        // view.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        nativeAdLayout.setVisibility(View.VISIBLE);
        adView.loadAd(adRequestBuilder.build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                nativeAdLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeAdLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches the case where no app info was obtained, such as a missing extra.
        if (appInfo == null)
            finish();
    }

    public class ViewHolder
    {
        public TextView tvTitleDialogAppNewInstall;
        public TextView btnLater;
        public TextView btnLockapp;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
