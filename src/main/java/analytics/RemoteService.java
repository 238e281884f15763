package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

/** The measurement service across its binder: the conditional user properties it holds. */
public interface RemoteService {
    List<Bundle> getConditionalProperties(String origin, String name, zzp appInfo) throws RemoteException;

    List<Bundle> getConditionalPropertiesByApp(String appId, String origin, String name) throws RemoteException;
}
