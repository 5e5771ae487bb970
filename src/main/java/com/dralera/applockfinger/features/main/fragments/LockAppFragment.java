/*
 * Lists the apps the repository reports as locked and toggles an empty-state layout.
 * onActivityCreated loads the list, hands it to the adapter, attaches the adapter and registers
 * with EventBus; it then loads the empty-state image with Glide. A sticky ToggleEvent updates one
 * adapter entry and then runs the same empty check as a sticky HideAdsEvent. Both handlers read
 * lockedApps, which is assigned before registration.
 */
package com.dralera.applockfinger.features.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.AppLockApplication;
import com.dralera.applockfinger.features.main.adapters.LockAppAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.goodnelly.applock.fingerprintlock.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import unnamed.AppInfoRepository;
import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.DaggerAppComponent;
import unnamed.FragmentComponent;
import unnamed.HideAdsEvent;
import unnamed.ToggleEvent;

public class LockAppFragment extends BaseFragment {

    public RecyclerView rvLockApp;
    public ImageView imgLockEmpty;
    public LinearLayout layoutEmpty;
    public Activity activity;
    public LockAppAdapter adapter;
    public List<AppItem> lockedApps;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lock_app;
    }

    @Override
    public void injectDependencies(FragmentComponent fragmentComponent) {
        AppUtils.injectLockAppAdapter(this, new LockAppAdapter(
                AppUtils.provideContext(((DaggerAppComponent.FragmentComponentImpl) fragmentComponent).module)));
    }

    @Subscribe(sticky = true)
    public void checkHideAds(HideAdsEvent event) {
        // The layout is hidden only for more than one entry: size 2 hides it, while sizes 0 and 1
        // show it. The event argument is never read.
        if (lockedApps.size() > 1) {
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Clearing all sticky events means each sticky post is handled once here, and it is also
        // removed for any other subscriber that has not yet registered.
        EventBus.getDefault().removeAllStickyEvents();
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

        AppLockApplication application = (AppLockApplication) activity.getApplication();
        AppInfoRepository repository = application.getAppInfoRepository();
        lockedApps = repository.getLockedApps();

        // The empty check reads lockedApps, the same list reference passed to the adapter here.
        adapter.setItems(lockedApps);

        rvLockApp.setAdapter(adapter);

        // Sticky events are delivered inside register, so lockedApps must be assigned before this
        // call or the handlers would read a null list.
        EventBus.getDefault().register(this);
        // With DiskCacheStrategy.ALL and skipMemoryCache, the image is cached on disk in source
        // and resized form but never kept in Glide's memory cache.
        Glide.with(this).load(R.drawable.unlock_01)
                .apply(
                        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                .into(imgLockEmpty);

    }

    @Subscribe(sticky = true)
    public void onAppLocked(ToggleEvent event) {
        adapter.updateApp(event.app);
        // Passing null is possible because checkHideAds does not read its parameter.
        checkHideAds(null);
    }

    public void onDataUpdated() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
