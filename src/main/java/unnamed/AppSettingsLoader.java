/*
 * Decides, from the status of fetched app settings, whether to create settings with a POST, send
 * an update, or reload settings. checkSettings is the entry point: it builds a request with
 * createRequest and reads the endpoint with getApiEndpoint, then may call SettingsLoader.load with
 * SKIP_CACHE_LOOKUP. The public identifier fields must be assigned before checkSettings runs for
 * requests to carry them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.Executor;

public class AppSettingsLoader {

    public final Context context;
    public final HttpRequestFactory requestFactory;
    public final AppOptions appOptions;
    public SettingsProvider settingsProvider;
    public String apiKey;
    public String appIdentifier;
    public String instanceId;
    public String installerPackageName;
    public String versionName;
    public PackageManager packageManager;
    public String packageName;
    public PackageInfo packageInfo;
    public DataCollectionArbiter dataCollectionArbiter;

    public AppSettingsLoader(AppOptions appOptions, Context context, SettingsProvider settingsProvider, DataCollectionArbiter dataCollectionArbiter) {
        this.requestFactory = new HttpRequestFactory();
        this.appOptions = appOptions;
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    /**
     * appIdentifier, versionName, installerPackageName, instanceId and apiKey are not set by the
     * constructor and stay null until assigned. The hash combines the build key, cacheKey,
     * appIdentifier and versionName.
     */
    public final SettingsRequest createRequest(String settingsId, String cacheKey) {
        String hash = PrefsUtil.computeHash(PrefsUtil.getBuildKey(this.context), cacheKey, this.appIdentifier, this.versionName);
        // The installer package name is mapped to an InstallSource, and that source's id is sent
        // as the numeric code.
        int code = InstallSource.determineFrom(this.installerPackageName).id;
        String deviceModel = this.settingsProvider.deviceModel;
        String identifier = this.appIdentifier;
        return new SettingsRequest(settingsId, cacheKey, deviceModel, identifier, this.versionName, hash, this.instanceId, code, this.apiKey, "0");
    }

    public String getApiEndpoint() {
        // Looks up a string resource by name. When the lookup returns 0 or less, the endpoint is
        // the empty string rather than a failure.
        int resourceId = PrefsUtil.getResourceId(this.context, "com.crashlytics.ApiEndpoint", "string");
        return resourceId > 0 ? this.context.getString(resourceId) : "";
    }

    public final void checkSettings(AppSettings appSettingsData, String cacheKey, SettingsLoader settingsLoader, Executor executor, boolean dataCollectionToken) {
        SettingsRequest request;
        // Status "new" creates the settings with a POST, and a failed post returns here without
        // reloading. Status "configured" skips straight to the reload at the end.
        if ("new".equals(appSettingsData.status)) {

            request = this.createRequest(appSettingsData.id, cacheKey);
            PostSettingsRequest postRequest = new PostSettingsRequest(this.getApiEndpoint(), appSettingsData.url, this.requestFactory, "17.0.0-beta03");
            if (!postRequest.invoke(request, dataCollectionToken)) {
                Logger.instance.isLoggable(Log.ERROR);
                return;
            }
        } else if (!"configured".equals(appSettingsData.status)) {
            if (appSettingsData.updateRequired) {
                Logger.instance.isLoggable(Log.DEBUG);

                request = this.createRequest(appSettingsData.id, cacheKey);
                UpdateSettingsRequest updateRequest = new UpdateSettingsRequest(this.getApiEndpoint(), appSettingsData.url, this.requestFactory, "17.0.0-beta03");
                updateRequest.invoke(request, dataCollectionToken);
            }
            return;
        }
        // Reached only for "configured", or for "new" after a successful post. The reload bypasses
        // the cache.
        settingsLoader.load(CacheBehavior.SKIP_CACHE_LOOKUP, executor);
    }
}
