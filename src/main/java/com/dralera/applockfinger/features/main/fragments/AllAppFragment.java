/*
 * Shows installed apps in one list, with the apps returned for a preset package list placed in a
 * separate top group and the Play Store removed from the rest. All setup happens in
 * onActivityCreated: it reads both lists from the application's AppInfoRepository, fills the
 * adapter and attaches it to the RecyclerView. It then registers for sticky LockStateEvent posts,
 * which update single adapter items. The adapter field is dereferenced there, so it must already
 * be set when onActivityCreated runs.
 */
package com.dralera.applockfinger.features.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.AppLockApplication;
import com.dralera.applockfinger.features.main.adapters.AllAppAdapter;
import com.goodnelly.applock.fingerprintlock.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoRepository;
import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.DaggerAppComponent;
import unnamed.FragmentComponent;
import unnamed.LockStateEvent;

public class AllAppFragment extends BaseFragment {

    public RecyclerView rvApplication;
    public Activity activity;
    public AllAppAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_app;
    }

    @Override
    public void injectDependencies(FragmentComponent fragmentComponent) {
        // The adapter is built with a context taken from the fragment component's module and
        // passed with this fragment to AppUtils; onActivityCreated later reads the adapter field,
        // so it must be set by then.
        AppUtils.injectAllAppAdapter(this, new AllAppAdapter(
                AppUtils.provideContext(((DaggerAppComponent.FragmentComponentImpl) fragmentComponent).module)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {


    }

    @Override
    public Context getViewContext() {

        return getContext();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = this.getActivity();

        // The cast assumes the application class is AppLockApplication; any other class throws
        // ClassCastException here.
        AppLockApplication application = (AppLockApplication) activity.getApplication();
        AppInfoRepository repository = application.getAppInfoRepository();
        List<AppItem> topApps = repository.getApps(AppUtils.getPresetPackageNames());
        List<AppItem> otherApps = repository.getAllApps();

        List<AppItem> excludedApps = new ArrayList<>();

        // The Play Store is left out of the other apps list
        for (AppItem app : otherApps) {
            // TextUtils.equals tolerates a null packageName. The break stops at the first match,
            // so if the list held two Play Store entries only the first would be collected.
            if (TextUtils.equals(app.packageName, "com.android.vending")) {
                excludedApps.add(app);
                break;
            }
        }

        // When no Play Store entry was found, excludedApps is empty and the list is left
        // unchanged.
        otherApps.removeAll(excludedApps);

        adapter.topApps = topApps;
        adapter.buildDisplayList();
        // The display list is rebuilt after each assignment, so only the second call runs with
        // both lists set.
        adapter.otherApps = otherApps;
        adapter.buildDisplayList();

        adapter.notifyDataSetChanged();

        // Fixed size lets RecyclerView skip relayout of itself when adapter contents change.
        rvApplication.setHasFixedSize(true);
        rvApplication.setDrawingCacheEnabled(true);
        rvApplication.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvApplication.setAdapter(adapter);

        // Registration comes after the adapter is attached, because a sticky LockStateEvent is
        // delivered during register and would otherwise update an adapter with no data.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true)
    public void onAppUnlock(LockStateEvent event) {
        adapter.updateItem(event.app);
    }

    public void onDataUpdated() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only LockStateEvent, so
        // subscribers that register later receive none of them.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
