/*
 * Pairs a call's Status with the service response. The response is null when built for a failed
 * call.
 */
package safetynet;

import com.google.android.gms.safetynet.zzf;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SafetyNetResult implements Result {

    public final Status status;
    public final zzf response;

    public SafetyNetResult(Status status, zzf response) {
        this.status = status;
        this.response = response;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
