package app.location;

import android.location.LocationManager;

/** Tells whether the GPS and the network location providers are switched on; a missing provider counts as off. */
public final class LocationProviderMonitor {
    public final LocationManager manager;

    public LocationProviderMonitor(LocationManager manager) {
        this.manager = manager;
    }

    public boolean isGpsEnabled() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkEnabled() {
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
