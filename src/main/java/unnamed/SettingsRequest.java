/*
 * Holds the ten values one settings call sends, set once in the constructor and never changed.
 * SpiRequest.invoke copies every field into its form, one entry each, and turns source into its
 * decimal string.
 */
package unnamed;

/**
 * The app data sent to the settings endpoint.
 */
public class SettingsRequest {
    public final String settingsId;
    public final String cacheKey;
    public final String deviceModel;
    public final String identifier;
    public final String versionName;
    public final String hash;
    public final String instanceId;
    public final int source;
    public final String apiKey;
    public final String sdkVersion;

    /**
     * Arguments are positional and nine of them are Strings, so swapped arguments still compile.
     */
    public SettingsRequest(String settingsId, String cacheKey, String deviceModel, String identifier, String versionName,
                           String hash, String instanceId, int source, String apiKey, String sdkVersion) {
        this.settingsId = settingsId;
        this.cacheKey = cacheKey;
        this.deviceModel = deviceModel;
        this.identifier = identifier;
        this.versionName = versionName;
        this.hash = hash;
        this.instanceId = instanceId;
        this.source = source;
        this.apiKey = apiKey;
        this.sdkVersion = sdkVersion;
    }
}
