package app.config;

/** Payment config the host component's provider yields for payment method services; no caller reads its members. */
public interface ConfigSource {
}
