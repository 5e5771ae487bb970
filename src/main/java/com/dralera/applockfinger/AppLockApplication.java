/*
 * Sets up process-wide services when the app process starts: image loading registration, the
 * mobile ads SDK, the Hawk key-value store and the DBFlow database, then the lock manager, the app
 * info repository and a receiver for package broadcasts. The Dagger component is not built here
 * but lazily on the first getAppComponent call, which also injects into this object. Other code
 * reaches these services through getInstance and the getters, which return null until onCreate has
 * run.
 */
package com.dralera.applockfinger;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralera.applockfinger.features.appinstall.NewAppInstallReceiver;
import com.google.android.gms.ads.MobileAds;
import com.orhanobut.hawk.Hawk;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppIconGlideModule;
import unnamed.AppInfoRepository;
import unnamed.AppLockManager;
import unnamed.AppPrefs;
import unnamed.AppModule;
import unnamed.BaseApplication;
import unnamed.BillingResult;
import unnamed.DaggerAppComponent;
import unnamed.DatabaseConfig;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.ThemeListPreview;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AppLockApplication
    extends BaseApplication
    implements PurchasesUpdatedListenerHolder {

  public NewAppInstallReceiver appInstallReceiver;

  // Works from any context of this process; the cast throws ClassCastException if the application
  // object is of another class.
  public static AppLockApplication getInstance(Context context) {
    return (AppLockApplication) context.getApplicationContext();
  }

  public AppComponent appComponent;

  // Builds and caches the component on the first call and injects into this instance at that
  // moment; later calls return the same object.
  public AppComponent getAppComponent() {
    if (appComponent == null) {
      //@formatter:off
      appComponent = DaggerAppComponent
          .builder()
          .moduleApplication(new AppModule(this))
          .build();
      ((DaggerAppComponent) appComponent).inject(this);
      //@formatter:on
    }
    return appComponent;
  }

  public AppLockManager appLockManager;

  public AppLockManager getAppLockManager() {
    return appLockManager;
  }

  public AppInfoRepository appInfoRepository;

  public AppInfoRepository getAppInfoRepository() {
    return appInfoRepository;
  }

  public AppPrefs settingsStore;

  public AppPrefs getSettingsStore() {
    return settingsStore;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppIconGlideModule.register(this);
    MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

    // Hawk must be initialised before the contains and put calls just below.
    Hawk.init(this)
        .build();

    // Written only once, so theme flags unlocked later survive a restart.
    if (!Hawk.contains("theme_list_preview"))
      Hawk.put("theme_list_preview", ThemeListPreview.DEFAULT);

    FlowManager.init(new DatabaseConfig.Builder(this).build());

    appLockManager = new AppLockManager(this);

    appInfoRepository = new AppInfoRepository(this);
    registerInstallReceiver();
  }

  public final void registerInstallReceiver() {
    appInstallReceiver = new NewAppInstallReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
    filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    // Package broadcasts carry a package: data URI, and a filter that lists actions but no data
    // scheme would not match them.
    filter.addDataScheme("package");
    registerReceiver(appInstallReceiver, filter);
  }

  @Override
  public void onPurchasesUpdated(
      BillingResult billingResult, List<Purchase> list) {

  }
}
