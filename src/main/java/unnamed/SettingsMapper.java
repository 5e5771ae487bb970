package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns app settings into the plain key-value data the session handler takes.
 */
public final class SettingsMapper {

    private SettingsMapper() {
    }

    /**
     * Keys are fixed. A null field is stored as a null value, and updateRequired becomes "true" or
     * "false".
     */
    public static Map<String, String> toData(AppSettings settings) {
        Map<String, String> data = new HashMap<>();
        data.put("status", settings.status);
        data.put("id", settings.id);
        data.put("url", settings.url);
        data.put("update_required", String.valueOf(settings.updateRequired));
        return data;
    }
}
