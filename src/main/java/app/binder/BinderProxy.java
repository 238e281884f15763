package app.binder;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A map delegate's transaction side, as the map fragment's setup drives it: it obtains a request
 * parcel, writes the arguments, and sends it with the delegate interface's transaction code
 * (one-way, or waiting for a reply). Subclasses run the transaction in this process against the
 * public Maps objects (GoogleMap, UiSettings), reading the arguments back in the order they were
 * written. An unknown code throws a RemoteException, as a remote delegate would refuse it.
 */
public abstract class BinderProxy {

    /** A fresh request parcel; the transaction recycles it. */
    public final Parcel obtainData() {
        return Parcel.obtain();
    }

    /** Runs the transaction without a reply and recycles the request. */
    public final void transactOneWay(Parcel data, int code) throws RemoteException {
        try {
            data.setDataPosition(0);
            onTransact(code, data, null);
        } finally {
            data.recycle();
        }
    }

    /** Runs the transaction and hands back its reply, positioned at its start; the caller recycles it. */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            onTransact(code, data, reply);
            reply.setDataPosition(0);
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Performs one transaction; reply is null for one-way calls. */
    protected abstract void onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
