package remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for Firebase Remote Config's ConfigContainer (firebase-config is not served): one config set,
 * its values by key, its rollouts metadata and its template version.
 */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final JSONArray rolloutsMetadata;
    public final long version;

    public ConfigSnapshot(JSONObject configs, JSONArray rolloutsMetadata, long version) {
        this.configs = configs;
        this.rolloutsMetadata = rolloutsMetadata;
        this.version = version;
    }
}
