/*
 * Attribute sink with long and string setters, removals and stop(); SafeAttributeStore wraps it.
 */
package app.logging;

public interface CrashKeyStore {
  void setLong(final String key, final long value);

  void setString(final String key, final String value);

  void removeKey(final String key);

  void removeAttribute(final String key);

  void stop();
}
