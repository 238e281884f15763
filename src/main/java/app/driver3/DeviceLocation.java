package app.driver3;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import app.api.Location2;

/**
 * The device's location as the driver's session takes it (onLocationUpdate): once started, the last fix that
 * the GPS and network providers know, then each new one, on the main thread. Without the location permission
 * or with a provider switched off, that provider gives nothing.
 */
public final class DeviceLocation implements LocationListener {
    public final Context context;
    public DriverSessionViewModel session;

    public DeviceLocation(Context context) {
        this.context = context;
    }

    /** Starts the fixes for session; a second start only changes the session they go to. */
    public void start(DriverSessionViewModel session) {
        boolean started = this.session != null;
        this.session = session;
        if (started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                }
                manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission, or no such provider on the device.
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        session.onLocationUpdate(new Location2(location.getLatitude(), location.getLongitude(), location.getTime()));
    }
}
