package app.mapcallback;

import android.os.Binder;

import com.google.android.gms.maps.LocationSource;

/**
 * A delegate binder named by its interface descriptor. Kind 4 is the map's location source
 * ("com.google.android.gms.maps.internal.ILocationSourceDelegate"): a LocationSource that never
 * reports a fix, so the map's own location layer shows no position from the platform provider
 * (the app draws the driver's position itself). Activate keeps no listener; no other kind is
 * built.
 */
public final class DescriptorBinder extends Binder implements LocationSource {
    public final String descriptor;
    public final int kind;

    public DescriptorBinder(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(null, descriptor);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Kind 4 never reports a location.
    }

    @Override
    public void deactivate() {
    }
}
