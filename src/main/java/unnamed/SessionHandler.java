package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Receives the settings that the session code works with.
 */
public interface SessionHandler {
    void onSettings(String settingsId, Executor executor, Map<String, String> settingsData);
}
