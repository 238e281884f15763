package errors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/** Turns a failed Play services status into its exception: resolvable when it has a resolution. */
public final class ErrorMapper implements StatusExceptionMapper {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Exception getException(Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
