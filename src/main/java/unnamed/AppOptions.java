package unnamed;

import android.content.Context;

/**
 * The app's context and its default data collection setting.
 */
public class AppOptions {
    public final Context applicationContext;
    public final boolean dataCollectionEnabled;
    /**
     * Set once these options are discarded; they may not be used afterwards.
     */
    public volatile boolean deleted;

    public AppOptions(Context applicationContext, boolean dataCollectionEnabled) {
        this.applicationContext = applicationContext;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    /**
     * Call this before each use; it throws once deleted is set. The volatile flag makes a change
     * on one thread visible here.
     */
    public void ensureValid() {
        if (deleted) {
            throw new IllegalStateException("AppOptions was deleted");
        }
    }

    public boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
