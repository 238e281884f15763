package app.cache;

/** Cache source read from the owner graph's config store for a provider bundle; no caller reads its members. */
public interface CacheSource {
}
