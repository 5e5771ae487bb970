package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralera.applockfinger.AppLockApplication;

import butterknife.ButterKnife;

/**
 * Base of every screen: injects the screen's parts, sets its layout, binds its views, then lets it
 * attach its presenter and fill its views.
 */
public class BaseActivity extends AppCompatActivity {

    public AppPrefs prefs;

    /** The screen's layout, or 0 when the screen sets its own content. */
    public int getLayoutId() {
        return 0;
    }

    public void injectComponent(ActivityComponent component) {
    }

    public void attachPresenter() {
    }

    public void detachPresenter() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs is set before injection and the init hooks, so all of them may read it.
        prefs = new AppPrefs(getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE));
        AppComponent appComponent = AppLockApplication.getInstance(this).getAppComponent();
        injectComponent(appComponent.activityComponent(new ActivityModule(this)));
        // A screen returning 0 sets its own content, and nothing is bound for it.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        // Views are set and bound before the presenter and init hooks run, so those hooks can use
        // them.
        attachPresenter();
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the activity is torn down.
        detachPresenter();
        super.onDestroy();
    }
}
