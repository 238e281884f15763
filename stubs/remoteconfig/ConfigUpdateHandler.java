package remoteconfig;

import errors.ConfigException;

/** Stands in for Firebase Remote Config's ConfigUpdateListener (firebase-config is not served): told of each realtime update or error. */
public interface ConfigUpdateHandler {
    void onConfigUpdate(ConfigChange configUpdate);

    void onRemoteConfigError(ConfigException error);
}
