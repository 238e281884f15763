package analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// Callback interface for measurement-service RPCs that deliver a typed list.
public interface ResultListener extends IInterface {
    void onTypedListResult(List items) throws RemoteException;
}
