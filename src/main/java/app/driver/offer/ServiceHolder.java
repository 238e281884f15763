package app.driver.offer;

import app.core.util.AppInfo;

/**
 * Holds one AppInfo, set once when the object is built.
 */
public final class ServiceHolder {
    public final AppInfo dependency;

    public ServiceHolder(AppInfo appInfo) {
        this.dependency = appInfo;
    }
}
