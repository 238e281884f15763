package errors;

/** A remote config fetch that failed on the device's side, before any request (no installation id or token). */
public final class ConfigClientException extends ConfigException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
