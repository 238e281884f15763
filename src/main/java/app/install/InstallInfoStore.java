package app.install;

import app.init.PreferenceStore;

/**
 * Keeps the installation's ids (installation, AppsFlyer device, advertising, Firebase app
 * instance) and OS version in the preferences (CallbackTask kind 20 writes them). flag is what its
 * maker passes (false).
 */
public final class InstallInfoStore {
    public final PreferenceStore preferences;
    public final boolean flag;

    public InstallInfoStore(PreferenceStore preferences, boolean flag) {
        this.preferences = preferences;
        this.flag = flag;
    }
}
