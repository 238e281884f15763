package app.maps.layer;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.images.TileImageSource;
import app.mapmodel.MapEvent;
import app.screen.MapScreen;
import app.tasks.TileMarker;
import app.tiles.TileOverlayRequest;

public final class TileLayer extends MapOverlay
{
    public Double maxLongitude;
    public TileOverlayRequest request;
    public Double maxLatitude;
    public boolean visible;
    public Double minLatitude;
    public TileLayerConfig config;
    public Double minLongitude;

    /**
     * The old request's native overlay is removed and its reference cleared before switching. A
     * new request's existing overlay is removed too, so each request holds at most one.
     */
    public final void setTileOverlay(final TileOverlayRequest request) {
        final TileOverlayRequest previous = this.request;
        V4.s_2 overlay = null;
        if (previous != request && previous != null) {
            final V4.s_2 previousOverlay = (V4.s_2)previous.overlay;
            if (previousOverlay != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final B4.a_2 delegate = (H4.g_2)previousOverlay.a;
                    delegate.Z(delegate.U(), 1);
                }
                catch (RemoteException e) {
                    throw new F4.a_2(e, 8);
                }
            }
            previous.overlay = null;
        }
        this.request = request;
        if (request != null) {
            final V4.s_2 existingOverlay = (V4.s_2)request.overlay;
            if (existingOverlay != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final B4.a_2 delegate = (H4.g_2)existingOverlay.a;
                    delegate.Z(delegate.U(), 1);
                }
                catch (RemoteException e) {
                    throw new F4.a_2(e, 8);
                }
            }
            // The tile source is tied to both the request and this layer.
            final TileMarker tileMarker = new TileMarker(request, this);
            final V4.t_2 options = new V4.t_2();
            options.b = true;
            options.d = true;
            options.e = 0.0f;
            options.a = new V4.v_2(tileMarker);
            final Md.e_2 map = (Md.e_2)request.map;
            // Add a new tile overlay to the map through its binder delegate
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                final B4.a_2 mapDelegate = (U4.g_2)map.b;
                final Parcel data = mapDelegate.U();
                H4.l.c(data, options);
                final Parcel reply = mapDelegate.T(data, 13);
                // A local delegate is used directly when the binder is in-process. Otherwise a
                // proxy is wrapped around it.
                final IBinder strongBinder = reply.readStrongBinder();
                final int binderFlag = H4.h_2.b;
                H4.i_2 overlayDelegate;
                if (strongBinder == null) {
                    overlayDelegate = null;
                }
                else {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                    if (queryLocalInterface instanceof H4.i_2) {
                        overlayDelegate = (H4.i_2)queryLocalInterface;
                    }
                    else {
                        overlayDelegate = new H4.g_2(strongBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 4);
                    }
                }
                // The reply is recycled once the binder has been read.
                reply.recycle();
                if (overlayDelegate != null) {
                    overlay = new V4.s_2(overlayDelegate);
                }
            }
            catch (RemoteException e2) {
                throw new F4.a_2(e2, 8);
            }
            // The overlay starts with the request's own flag and then takes the layer's visible
            // only if it differs.
            overlay.a(request.visible);
            request.overlay = overlay;
            final boolean visible = this.visible;
            if (request.visible != visible) {
                request.visible = visible;
                overlay.a(visible);
            }
        }
    }

    @Override
    public final void onRemoved(final Object o) {
        final MapEvent mapEvent = (MapEvent)o;
        this.setTileOverlay(null);
    }

    @Override
    public final void onAdded(final Object o) {
        final MapScreen mapScreen = (MapScreen)(MapEvent)o;
        final Context context = mapScreen.requireContext();
        final Md.e_2 map = mapScreen.map;
        // Each attachment builds a fresh request for that screen's map and context.
        final TileOverlayRequest request = new TileOverlayRequest();
        request.map = map;
        request.tileSource = new TileImageSource(context, (byte) 0);
        this.setTileOverlay(request);
    }
}
