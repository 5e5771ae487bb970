package unnamed;

/**
 * Device details the settings requests carry.
 */
public class SettingsProvider {
    public final String deviceModel;

    /**
     * Only the device model is held, stored as given, null included.
     */
    public SettingsProvider(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
