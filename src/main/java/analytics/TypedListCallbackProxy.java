/*
 * Sends a List of Parcelables back as a Binder callback result: writeTypedList writes the element
 * count followed by each item, or -1 for a null list, and the filled Parcel is passed to
 * sendParcel.
 */
package analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import binder.BinderProxy;

// Client-side proxy that sends a typed List over the Binder.
public final class TypedListCallbackProxy extends BinderProxy
        implements ResultListener {
    public TypedListCallbackProxy(IBinder services, String address, int builtinState) {
        super(services, address, builtinState);
    }

    @Override
    public final void onTypedListResult(List items) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeTypedList(items);
        sendParcel(data);
    }
}
