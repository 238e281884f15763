package app.driver.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import app.encoding.EncoderAdapter;
import app.encoding.MapWrapper;
import binder.BinderProxy;
import app.checks.Preconditions;
import errors.MessageSendException;
import maps.MapDelegate;
import parcels.ParcelWriter;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

/**
 * Sends a camera update to the map; kind picks how the update is obtained.
 */
public final class MapUpdateRunnable implements Runnable {

    // Selects which camera update this instance sends.
    public final int kind;
    public final DriverOnTheWayActivity activity;

    public MapUpdateRunnable(DriverOnTheWayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Sends a camera update to the map and reposts itself every 250 ms.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final int zeroValue = DriverOnTheWayActivity.zeroValue;
                final MapWrapper map = this.activity.getMapFragment().map;
                if (map != null) {
                    // Kind 0 takes an update from a ready-made factory helper.
                    final EncoderAdapter update = android.support.v4.media.session.a_2.z();
                    try {
                        final BinderProxy proxy = (MapDelegate)map.delegate;
                        final ObjectWrapper wrapped = (ObjectWrapper)update.target;
                        final Parcel data = proxy.obtainData();
                        ParcelWriter.writeStrongInterface(data, wrapped);
                        proxy.transact(data, 5);
                    }
                    catch (RemoteException ex) {
                        // Binder failures are wrapped in an unchecked exception, so they end this
                        // runnable and no repost happens.
                        throw new MessageSendException(ex, 8);
                    }
                }
                this.activity.handler.postDelayed(this, 250L);
                return;
            }
            default: {
                final int zeroValue = DriverOnTheWayActivity.zeroValue;
                final MapWrapper map = this.activity.getMapFragment().map;
                if (map != null) {
                    ObjectWrapper wrapped;
                    try {
                        final BinderProxy factory = android.support.v4.media.session.a_2.a;
                        // The camera factory must be set up before this point; if it is not, this
                        // check fails.
                        Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                        final Parcel reply = factory.transactForResult(factory.obtainData(), 2);
                        wrapped = ObjectWrapperStub.asInterface(reply.readStrongBinder());
                        // The reply parcel is recycled only after its binder has been read.
                        reply.recycle();
                        Preconditions.checkNotNull(wrapped);
                    }
                    catch (RemoteException ex) {
                        throw new MessageSendException(ex, 8);
                    }
                    try {
                        final BinderProxy proxy = (MapDelegate)map.delegate;
                        final Parcel data = proxy.obtainData();
                        ParcelWriter.writeStrongInterface(data, wrapped);
                        proxy.transact(data, 5);
                    }
                    catch (RemoteException ex) {
                        throw new MessageSendException(ex, 8);
                    }
                }
                this.activity.handler.postDelayed(this, 250L);
                return;
            }
        }
    }
}
