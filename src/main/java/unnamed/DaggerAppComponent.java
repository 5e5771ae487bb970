/*
 * The graph is built with builder().moduleApplication(module).build(). build refuses a missing
 * module, and the constructor turns that module into the application provider. activityComponent
 * and fragmentComponent each return a new child holding this component and the given module, so
 * every screen gets its own child. Of the inject methods, only the PatternLockActivity one sets
 * anything, a fresh PatternLockPresenter; the rest leave their targets untouched.
 */
package unnamed;

import android.app.Application;

import com.dralera.applockfinger.AppLockApplication;

import javax.inject.Provider;

/**
 * The app's component graph, written by hand in the form Dagger generates (no annotation processor
 * runs in this build). Each inject method fills what its screen takes from the graph.
 */
public final class DaggerAppComponent implements AppComponent {

    public Provider<Application> applicationProvider;

    /**
     * Private, so a component can only come from the Builder, after build has checked the module.
     */
    private DaggerAppComponent(Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is injected into the application.
     */
    public void inject(AppLockApplication application) {
    }

    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
        return new ActivityComponentImpl(this, module);
    }

    @Override
    public FragmentComponent fragmentComponent(FragmentModule module) {
        return new FragmentComponentImpl(this, module);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException at once for a null module, rather than later at
         * build.
         */
        public Builder moduleApplication(AppModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if moduleApplication was never called, so the
            // constructor always sees a module.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(this);
        }
    }

    public static final class ActivityComponentImpl implements ActivityComponent {
        public final DaggerAppComponent appComponent;
        public final ActivityModule activityModule;

        private ActivityComponentImpl(DaggerAppComponent component, ActivityModule activityModule) {
            this.appComponent = component;
            this.activityModule = activityModule;
        }

        public void inject(com.dralera.applockfinger.features.camera.CameraActivity activity) {
        }

        public void inject(com.dralera.applockfinger.features.theme.ThemeActivity activity) {
        }

        public void inject(com.dralera.applockfinger.features.setpincode.SetPinCodeActivity activity) {
        }

        /**
         * Every call makes a new presenter, so a recreated activity does not share the previous
         * one's presenter.
         */
        public void inject(com.dralera.applockfinger.features.partten.PatternLockActivity activity) {
            activity.presenter = new PatternLockPresenter();
        }

        public void inject(com.dralera.applockfinger.features.pro.ProPackActivity activity) {
        }

        public void inject(com.dralera.applockfinger.features.iap.RemoveAdsActivity activity) {
        }

        public void inject(com.dralera.applockfinger.features.iap.IntruderSelfieActivity activity) {
        }

        public void inject(com.dralera.applockfinger.features.iap.ScreenLockActivity activity) {
        }
    }

    public static final class FragmentComponentImpl implements FragmentComponent {
        public final DaggerAppComponent appComponent;
        public final FragmentModule module;

        private FragmentComponentImpl(DaggerAppComponent component, FragmentModule module) {
            this.appComponent = component;
            this.module = module;
        }

        /**
         * Nothing is set on the fragment.
         */
        public void inject(com.dralera.applockfinger.features.main.fragments.ProFragment fragment) {
        }
    }
}
