/*
 * onCreate injects through a FragmentComponent made from the application's component. onCreateView
 * inflates getLayoutId and binds the views with ButterKnife, then runs initViews and initData, so
 * both hooks already see bound views.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dralera.applockfinger.AppLockApplication;

import butterknife.ButterKnife;

/**
 * Base of the main screen's pages: injects the page's parts, inflates its layout and binds its views.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public void injectDependencies(FragmentComponent component) {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so injected fields are set before
        // initViews and initData use them.
        AppComponent appComponent = AppLockApplication.getInstance(requireContext()).getAppComponent();
        injectDependencies(appComponent.fragmentComponent(new FragmentModule(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }
}
