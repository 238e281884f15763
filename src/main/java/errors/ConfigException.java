package errors;

/** A remote config fetch that failed; checked, so a fetch step catches it and fails its task with it. */
public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
