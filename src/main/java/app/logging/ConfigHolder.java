/*
 * Holder giving access to one ConfigSource through a final field.
 */
package app.logging;

public final class ConfigHolder {

    public final ConfigSource source;

    public ConfigHolder(ConfigSource source) {
        this.source = source;
    }
}
