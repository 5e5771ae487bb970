package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Continues work once the settings result is known.
 */
public interface SettingsCallback {
    /**
     * Returns the task for the follow-on work; an IOException thrown here reaches the caller.
     */
    Task<Void> continueWithSettings(Object settingsResult) throws IOException;
}
