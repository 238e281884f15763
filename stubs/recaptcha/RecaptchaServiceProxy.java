package recaptcha;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for the binder proxy of Play services' reCAPTCHA base service (not served): send
 * hands a filled parcel to the service as a one-way call with the given transaction code and
 * recycles it.
 */
public final class RecaptchaServiceProxy {
    public final IBinder remote;

    public RecaptchaServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public void send(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
