package analytics;

import android.os.IInterface;
import android.os.RemoteException;
import model.ResultBundle;

// Callback interface used for measurement-service RPCs that deliver their
// result through a callback.
public interface ResultCallback extends IInterface {
    /**
     * Receives the ResultBundle for calls such as registerTrigger, which pass the callback as a
     * binder.
     */
    void onCallbackResult(ResultBundle result) throws RemoteException;
}
