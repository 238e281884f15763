package app.logging;

/**
 * Makes the real crash-attribute store for a key prefix; AttributeStoreProvider wraps what it returns.
 */
public interface AttributeStoreFactory {
    CrashKeyStore createAttributeStore(String keyPrefix);

    /** Turns the real store's collection on or off (remote config's enable_performance_analytics). */
    void setEnabled(boolean enabled);
}
