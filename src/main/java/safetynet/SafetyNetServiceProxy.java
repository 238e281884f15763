/*
 * Thin IInterface over the service binder; asBinder returns it so callers can transact directly.
 */
package safetynet;

import android.os.IBinder;
import android.os.IInterface;

public final class SafetyNetServiceProxy implements IInterface {
    public final IBinder remote;

    public SafetyNetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
