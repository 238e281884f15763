/*
 * Wraps a CrashKeyStore so every call logs errors instead of throwing, and on close writes the
 * shared attribute map into the store.
 */
package app.logging;

import logging.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SafeAttributeStore {
  public final CrashKeyStore store;
  public final Map<String, Object> attributes;
  public final Logger logger = Logger.forClass(SafeAttributeStore.class);

  public SafeAttributeStore(final CrashKeyStore inner,
      final ConcurrentHashMap<String, Object> map) {
    store = inner;
    attributes = map;
  }

  public final void setLongAttribute(final String key, final long value) {
    try {
      store.setLong(key, value);
    } catch (final Throwable th) {
      logger.error(th);
    }
  }

  public final void setStringAttribute(final String key, final String value) {
    try {
      final var inner = store;
      // A null value removes the attribute through removeAttribute instead of setting it.
      if (value != null) {
        inner.setString(key, value);
      } else {
        inner.removeAttribute(key);
      }
    } catch (final Throwable th) {
      logger.error(th);
    }
  }

  public final void removeAttribute(final String key) {
    try {
      store.removeKey(key);
    } catch (final Throwable th) {
      logger.error(th);
    }
  }

  public final void close() {
    final var dt = attributes;
    try {
      // Each entry is written as its toString(); a failing write is logged inside
      // setStringAttribute, so the loop goes on and stop() still runs. The shared map is not
      // cleared.
      if (!dt.isEmpty()) {
        dt.forEach((k, v) ->
            setStringAttribute(k, v.toString())
        );
      }
      store.stop();
    } catch (final Throwable th) {
      logger.error(th);
    }
  }
}
