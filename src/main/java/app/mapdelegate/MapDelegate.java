package app.mapdelegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;

import app.binder.BinderProxy;
import app.mapcallback.CallbackBinder;

/**
 * The map's delegate transactions that the map fragment's setup sends (app.map2.MapFragmentBase),
 * run against the public GoogleMap. Codes are the Maps delegate interface's: 20 setIndoorEnabled
 * (replies whether it took effect), 24 setLocationSource, 27 setOnCameraChangeListener,
 * 28 setOnMapClickListener, 30 setOnMarkerClickListener, 37 setOnMyLocationButtonClickListener.
 * A listener arrives as a binder (app.mapcallback.CallbackBinder carries it; a null binder clears
 * the listener). A listener object must implement the GoogleMap listener of its code, else
 * the transaction throws a ClassCastException.
 */
public final class MapDelegate extends BinderProxy {
    public final GoogleMap map;

    public MapDelegate(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected void onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 20: {
                boolean done = map.setIndoorEnabled(data.readInt() != 0);
                if (reply != null) {
                    reply.writeInt(done ? 1 : 0);
                }
                return;
            }
            case 24:
                map.setLocationSource((LocationSource) listenerOf(data.readStrongBinder()));
                return;
            case 27:
                map.setOnCameraChangeListener((GoogleMap.OnCameraChangeListener) listenerOf(data.readStrongBinder()));
                return;
            case 28:
                map.setOnMapClickListener((GoogleMap.OnMapClickListener) listenerOf(data.readStrongBinder()));
                return;
            case 30:
                map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) listenerOf(data.readStrongBinder()));
                return;
            case 37:
                map.setOnMyLocationButtonClickListener((GoogleMap.OnMyLocationButtonClickListener) listenerOf(data.readStrongBinder()));
                return;
            default:
                throw new RemoteException("Unknown map delegate transaction " + code);
        }
    }

    /** The listener a callback binder carries; any other binder is its own listener (a location source). */
    private static Object listenerOf(IBinder binder) {
        return binder instanceof CallbackBinder ? ((CallbackBinder) binder).listener : binder;
    }
}
