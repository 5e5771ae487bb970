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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dralera.applockfinger.features.screenLockApp.adapter.ScreenLockAppAdapter;
import com.goodnelly.applock.fingerprintlock.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppsHelper;
import unnamed.BaseActivity;
import unnamed.BillingStates;
import unnamed.BundleUtils;
import unnamed.ComponentBuilder;
import unnamed.Fields;
import unnamed.Filter;
import unnamed.FilterGroup;
import unnamed.ImageLoader;
import unnamed.LockedApp;
import unnamed.ModifiedQuery;
import unnamed.Modifier;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.Query;

public class ScreenLockAppActivity extends BaseActivity {

    public Toolbar toolbar;

    public RecyclerView rvApplication;

    public ImageView imgBackground;

    public LinearLayout layoutEmptyImage;

    public ScreenLockAppAdapter adapter;

    @Override
    public void injectComponent(ComponentBuilder componentBuilder) {
        ActivityComponent.Builder builder = (ActivityComponent.Builder) componentBuilder;
        adapter = new ScreenLockAppAdapter(BillingStates.getActivity(builder.activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        if (getSupportBar() != null) {
            getSupportBar().setDisplayHomeAsUpEnabled(true);
            getSupportBar().setTitle(getString(R.string.keep_screen));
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

            boolean isContainsItems = new Query<>(new FilterGroup(new Filter[0]), LockedApp.class).findAll().size() > 0;
            if (!isContainsItems) {
                List<LockedApp> data = AppsHelper.getInstalledApps(this);
                for (LockedApp lockedApp : data) {
                    lockedApp.reset();
                }
            }
            ArrayList<String> lockedPackageName = AppsHelper.getLockedPackageNames();

            List<LockedApp> appList = new ModifiedQuery<>(new Query<>(new FilterGroup(new Filter[0]), LockedApp.class),
                    new Modifier[]{Fields.PACKAGE_NAME.in(lockedPackageName)}).findAll();

            List<LockedApp> appLists = new Query<>(new FilterGroup(new Filter[0]), LockedApp.class).sort((Fields.PRIORITY), true).findAll();
            List<LockedApp> appDefaultListss = new ArrayList<>();
            for (LockedApp app : appLists) {
                if (TextUtils.equals(app.packageName, "com.android.vending")) {
                    appDefaultListss.add(app);
                    break;
                }
            }
            appLists.removeAll(appDefaultListss);
            appList.addAll(appLists);
            adapter.listItems = appList;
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

    public void requestWriteSettings(Activity activity) {
        boolean canRequest;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canRequest = Settings.System.canWrite(activity);
        } else {
            canRequest = PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (!canRequest) {
            layoutEmptyImage.setVisibility(View.VISIBLE);
            ImageLoader.with(this).load(R.drawable.ic_br_bg1).into(imgBackground);
            rvApplication.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse(BundleUtils.newStringBuilder("package:").append(activity.getPackageName()).toString()));
                activity.startActivityForResult(intent, 1112);
            } else {
                PermissionRequester.requestPermissions(activity, new String[]{Manifest.permission.WRITE_SETTINGS}, 1112);
            }
        }
    }
}
