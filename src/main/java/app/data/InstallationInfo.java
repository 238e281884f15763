package app.data;

import app.api.Identifier;

/**
 * What identifies this installation: its id, the AppsFlyer device id, the advertising id, the OS version and
 * the Firebase app instance id.
 */
public final class InstallationInfo {
    public final Identifier installationId;
    public final String appsflyerDeviceId;
    public final String advertisingId;
    public final String osVersion;
    public final String firebaseAppInstanceId;

    public InstallationInfo(Identifier installationId, String appsflyerDeviceId, String advertisingId, String osVersion, String firebaseAppInstanceId) {
        this.installationId = installationId;
        this.appsflyerDeviceId = appsflyerDeviceId;
        this.advertisingId = advertisingId;
        this.osVersion = osVersion;
        this.firebaseAppInstanceId = firebaseAppInstanceId;
    }
}
