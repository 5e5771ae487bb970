package unnamed;

import java.util.List;

/**
 * The cross-promotion list read with Gson from assets/cross/app_config.json: one entry per app,
 * with its texts, store url, logo and screenshots (folders relative to assets/, ending in "/").
 */
public class CrossConfig {

    /**
     * Gson maps fields by name, so these must match the JSON keys; a missing key leaves the field
     * null.
     */
    public List<CrossApp> apps;

    public static class CrossApp {
        public String title;
        public String description;
        public String url;
        public String logoFolder;
        public String logo;
        public String screenshotFolder;
        public List<String> screenshots;

        public String getLogoFolder() {
            return logoFolder;
        }
    }
}
