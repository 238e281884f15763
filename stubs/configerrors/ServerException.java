package configerrors;

import errors.ConfigException;

/**
 * Stands in for Firebase Remote Config's FirebaseRemoteConfigServerException (firebase-config is not
 * served): the backend answered with an HTTP error. code is the error kind (0: realtime stream error).
 */
public final class ServerException extends ConfigException {
    public final int httpStatusCode;
    public final int code;

    public ServerException(int httpStatusCode, int code, String message) {
        super(message, null);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
