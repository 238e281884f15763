package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdl;

import java.util.ArrayList;

/**
 * The client side of the measurement service binding: service is the bound service (null while
 * not connected); each call that reaches it ends with onCallCompleted, which counts it.
 */
public final class ServiceClient {
    /** Hands results back to the caller's receiver. */
    public static final class Utils {
        private final AnalyticsLog log;

        Utils(AnalyticsLog log) {
            this.log = log;
        }

        public void returnList(zzdl receiver, ArrayList<Bundle> list) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("r", list);
            try {
                receiver.zza(bundle);
            } catch (RemoteException e) {
                log.error.log("Error returning bundle list to wrapper", e);
            }
        }
    }

    public volatile RemoteService service;
    public int completedCalls;
    private final AnalyticsLog log = new AnalyticsLog();
    private final Utils utils = new Utils(log);

    public void onCallCompleted() {
        completedCalls++;
    }

    public AnalyticsLog logger() {
        return log;
    }

    public Utils utils() {
        return utils;
    }
}
