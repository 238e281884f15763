package app.logging;

/**
 * Makes the real crash-attribute store for a key prefix; AttributeStoreProvider wraps what it returns.
 */
public interface AttributeStoreFactory {
    CrashKeyStore createAttributeStore(String keyPrefix);
}
