/*
 * Search screen that lists installed apps and filters them as the user types. injectComponent
 * creates the adapter and presenter, and the code after super.onCreate dereferences both, so they
 * must exist by then. onCreate first fills the list with every app from the repository, then
 * passes the search box to the presenter. The presenter reports matches through showSearchResult,
 * which replaces the adapter's list. Tapping the back image calls onClick, which leaves the
 * screen.
 */
package com.dralera.applockfinger.features.main.search;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.AppLockApplication;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DaggerAppComponent;
import unnamed.SearchPresenter;
import unnamed.SearchResultView;

public class SearchActivity extends BaseActivity implements SearchResultView {

    public ImageView imgBack;
    public EditText editText;
    public RecyclerView rvListApp;

    public ListAppSearchAdapter adapter;
    public FirebaseAnalytics analytics;
    public SearchPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void attachPresenter() {
        // The presenter is attached by setting its view field directly.
        presenter.view = this;
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The first list shown is the repository's full list of apps, before anything is typed.
        List<AppItem> list = ((AppLockApplication) getApplication()).getAppInfoRepository().getApps();
        adapter.setItems(list);
        rvListApp.setHasFixedSize(true);
        rvListApp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvListApp.setAdapter(adapter);

        presenter.bindSearchInput(this, editText);

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        analytics.logEvent("SearchScr_open",bundle);
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        // The cast fails with a ClassCastException if the component is not the concrete
        // ActivityComponentImpl. The cast is needed to reach activityModule.
        DaggerAppComponent.ActivityComponentImpl mainComponent = (DaggerAppComponent.ActivityComponentImpl) component;
        adapter = new ListAppSearchAdapter(AppUtils.provideActivity(mainComponent.activityModule));
        presenter = new SearchPresenter();
    }

    /**
     * Runs when the back image is tapped; the binding class routes that click here.
     */
    public void onClick(){
        onBackPressed();
    }

    @Override
    public void showSearchResult(List<AppItem> items) {
        // The new list replaces the old one. Setting the adapter again makes the RecyclerView
        // redraw every row from the filtered items.
        adapter.setItems(items);
        rvListApp.setHasFixedSize(true);
        rvListApp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvListApp.setAdapter(adapter);
    }
}
