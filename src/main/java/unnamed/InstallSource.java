package unnamed;

/**
 * Where the app was installed from, with the numeric id the settings requests send.
 */
public enum InstallSource {
    /**
     * These numbers are what the requests send; changing one changes what is reported.
     */
    DEVELOPER(1),
    USER_SIDELOAD(2),
    APP_STORE(4);

    public final int id;

    InstallSource(int id) {
        this.id = id;
    }

    /**
     * No installer means a developer build; the Play Store means the store; anything else is a
     * side-load.
     */
    public static InstallSource determineFrom(String installerPackageName) {
        if (installerPackageName == null || installerPackageName.isEmpty()) {
            return DEVELOPER;
        }
        // Only the exact Play Store package counts as the store.
        return "com.android.vending".equals(installerPackageName) ? APP_STORE : USER_SIDELOAD;
    }
}
