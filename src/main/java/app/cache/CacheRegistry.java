package app.cache;

/** Registry of caches the module provider hands out (id 5), built fresh per call; no caller reads its members yet. */
public final class CacheRegistry {
}
