/*
 * Hands out SafeAttributeStore wrappers for named traces, all sharing one concurrent attribute map
 * that each store writes out when closed.
 */
package app.logging;

import logging.Logger;
import app.verify.SignatureVerifier;

import java.util.concurrent.ConcurrentHashMap;

public final class AttributeStoreProvider {
  public final Logger logger = Logger.forClass(AttributeStoreProvider.class);
  public final AttributeStoreFactory storageFactory;
  public final ConcurrentHashMap<String, Object> storeCache = new ConcurrentHashMap<>();
  public boolean enabled;

  public AttributeStoreProvider(final AttributeStoreFactory factory) {
    storageFactory = factory;
    enabled = false;
  }

  /** Starts a named trace: a store of its attributes, ended with close(). */
  public final SafeAttributeStore start(final String name) {
    return createStore(name);
  }

  /**
   * Uses the factory's store only while enabled is true and the factory is non-null; if creating
   * it throws, the error is logged.
   */
  public final SafeAttributeStore createStore(final String keyPrefix) {
    final var map = storeCache;
    try {
      if (enabled) {
        final var factory = storageFactory;
        if (factory != null) {
          return new SafeAttributeStore(factory.createAttributeStore(keyPrefix), map);
        }
      }
    } catch (final Throwable th) {
      logger.error(th);
    }
    // Disabled, missing factory and failure all end here with a SignatureVerifier(8) store, so
    // callers always get a wrapper.
    return new SafeAttributeStore(
        new SignatureVerifier(8), map
    );
  }
}
