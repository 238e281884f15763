package configerrors;

import errors.ConfigException;

/**
 * Stands in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (firebase-config
 * is not served): the backend refused a fetch for now; the fetch status is then stored as throttled.
 */
public final class ThrottleException extends ConfigException {
    public ThrottleException(String message) {
        super(message, null);
    }
}
