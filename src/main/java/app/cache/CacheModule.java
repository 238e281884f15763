package app.cache;

/** Cache module the service graph constructors take; no caller reads its members. */
public interface CacheModule {
}
