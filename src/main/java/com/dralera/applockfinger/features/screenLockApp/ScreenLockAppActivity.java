/*
 * Lists installed apps, stored as LockedApp rows, in a RecyclerView, but only once this app may
 * write system settings. onCreate binds the views, sets up the toolbar and calls
 * requestWriteSettings, which shows a placeholder and sends the user to grant the right when it is
 * missing. Each onResume on API 23 or later checks the right again and, if it is granted, seeds
 * the table when it is empty. It then shows the preset packages first, followed by the rest
 * ordered by priority. Below API 23, onResume leaves the views as they are.
 */
package com.dralera.applockfinger.features.screenLockApp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.dralera.applockfinger.features.screenLockApp.adapter.ScreenLockAppAdapter;
import com.goodnelly.applock.fingerprintlock.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppUtils;
import unnamed.BaseBillingActivity;
import unnamed.DaggerAppComponent;
import unnamed.Fields;
import unnamed.LockedApp;
import unnamed.QueryBuilder;
import unnamed.QueryExecutor;
import unnamed.QueryRunner;

public class ScreenLockAppActivity extends BaseBillingActivity {

    public Toolbar toolbar;

    public RecyclerView rvApplication;

    public ImageView imgBackground;

    public LinearLayout layoutEmptyImage;

    /**
     * Built in injectComponent, so injection has to run before onResume hands it to the list.
     */
    public ScreenLockAppAdapter adapter;

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // The cast accepts only DaggerAppComponent.ActivityComponentImpl; any other
        // ActivityComponent throws ClassCastException.
        DaggerAppComponent.ActivityComponentImpl component = (DaggerAppComponent.ActivityComponentImpl) activityComponent;
        adapter = new ScreenLockAppAdapter(AppUtils.provideActivity(component.activityModule));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding to the decor view fills the fields through ScreenLockAppActivity_ViewBinding
        // before the toolbar and requestWriteSettings use them.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.keep_screen));
        }
        requestWriteSettings(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
            imgBackground.setImageBitmap(null);
            layoutEmptyImage.setVisibility(View.GONE);
            rvApplication.setVisibility(View.VISIBLE);

            // Seeding happens only when no LockedApp row exists, so rows saved on an earlier visit
            // are kept and not duplicated.
            boolean isContainsItems = new QueryRunner<>(new QueryBuilder(), LockedApp.class).queryList().size() > 0;
            if (!isContainsItems) {
                List<LockedApp> data = AppUtils.getLaunchableAppInfos(this);
                for (LockedApp lockedApp : data) {
                    lockedApp.save();
                }
            }
            ArrayList<String> presetPackageNames = AppUtils.getPresetPackageNames();

            // Rows whose package name is in the preset list; they head the final list.
            List<LockedApp> appList = new QueryExecutor<>(new QueryRunner<>(new QueryBuilder(), LockedApp.class),
                    Fields.PACKAGE_NAME.in(presetPackageNames)).queryList();

            List<LockedApp> allApps = new QueryRunner<>(new QueryBuilder(), LockedApp.class).sort(Fields.PRIORITY, true).queryList();
            List<LockedApp> excludedApps = new ArrayList<>();
            // The preset apps already head appList, so they leave the full list
            for (LockedApp app : allApps) {
                if (presetPackageNames.contains(app.packageName)) {
                    excludedApps.add(app);
                }
            }
            // Only the first row for com.android.vending is dropped, because of the break.
            for (LockedApp app : allApps) {
                if (TextUtils.equals(app.packageName, "com.android.vending")) {
                    excludedApps.add(app);
                    break;
                }
            }
            // Example: presets [A, B] and priority order [C, A, vending, B, D] leave allApps as
            // [C, D], so appList becomes the preset rows followed by C and then D.
            allApps.removeAll(excludedApps);
            appList.addAll(allApps);
            // The adapter gets a fresh copy on each resume, so later changes to appList do not
            // reach it.
            adapter.items = new ArrayList<>(appList);
            adapter.notifyDataSetChanged();
            rvApplication.setHasFixedSize(true);
            rvApplication.setDrawingCacheEnabled(true);
            rvApplication.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            rvApplication.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_lock_app;
    }

    @Override
    public void onBillingConnected() {

    }

    @Override
    public void onBillingDisconnected() {

    }

    /**
     * Uses Settings.System.canWrite from API 23 on, and a permission check before that. When the
     * right is missing, it hides the list behind a placeholder. It then opens the system screen
     * for this package, or requests the permission below API 23, both with request code 1112. The
     * result is not read here; onResume checks again when the user comes back.
     */
    public void requestWriteSettings(Activity activity) {
        boolean canWrite;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(activity);
        } else {
            canWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (!canWrite) {
            layoutEmptyImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.ic_br_bg1).into(imgBackground);
            rvApplication.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 1112);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_SETTINGS}, 1112);
            }
        }
    }
}
