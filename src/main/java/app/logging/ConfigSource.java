/*
 * Empty marker interface for configuration sources kept by ConfigHolder.
 */
package app.logging;

public interface ConfigSource {
}
