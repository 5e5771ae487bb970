package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads the settings on the executor, with or without the cache lookup.
 */
public interface SettingsLoader {
    /**
     * The caller picks the executor, and cacheBehavior decides whether the cache lookup happens.
     */
    void load(CacheBehavior cacheBehavior, Executor executor);
}
