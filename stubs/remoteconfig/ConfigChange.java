package remoteconfig;

import java.util.Set;

/** Stands in for Firebase Remote Config's ConfigUpdate (firebase-config is not served): the keys a realtime update changed. */
public final class ConfigChange {
    public final Set<String> updatedKeys;

    public ConfigChange(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
