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
import com.goodnelly.applock.fingerprintlock.R;

import java.util.List;

import unnamed.AppDao;
import unnamed.AppHelper;
import unnamed.AppItem;
import unnamed.AppLockedEvent;
import unnamed.BaseFragment;
import unnamed.CacheStrategy;
import unnamed.DaggerAppComponent;
import unnamed.EventHub;
import unnamed.FragmentComponent;
import unnamed.HideAdsEvent;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.OnEvent;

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
    public void injectDependencies(FragmentComponent item) {
        AppHelper.injectAdapter(this, new LockAppAdapter(
                AppHelper.provideContext(((DaggerAppComponent.FragmentComponentImpl) item).module)));
    }

    @OnEvent(sticky = true)
    public void checkHideAds(HideAdsEvent event) {
        if (lockedApps.size() > 1) {
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        EventHub.getDefault().removeAllStickyEvents();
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

        AppLockApplication applicationContext = (AppLockApplication) activity.getApplication();
        AppDao dao = applicationContext.getAppDao();
        lockedApps = dao.getLockedApps();

        adapter.setItems(lockedApps);

        rvLockApp.setAdapter(adapter);

        EventHub.getDefault().register(this);
        ImageLoader.with(this).load(R.drawable.unlock_01)
                .apply(
                        new ImageOptions().cacheStrategy(CacheStrategy.ALL).skipMemoryCache(true))
                .into(imgLockEmpty);

    }

    @OnEvent(sticky = true)
    public void onAppLocked(AppLockedEvent event) {
        adapter.updateApp(event.app);
    }

    public void onDataUpdated() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventHub.getDefault().removeAllStickyEvents();
        EventHub.getDefault().unregister(this);
    }
}
