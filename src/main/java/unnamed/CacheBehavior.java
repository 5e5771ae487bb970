package unnamed;

/**
 * Whether a settings load may answer from the cached settings or must skip that lookup.
 */
public enum CacheBehavior {
    USE_CACHE,
    /**
     * Skips reading the cache; it says nothing about writing to it.
     */
    SKIP_CACHE_LOOKUP
}
