package recaptcha;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stands in for the callback binder that Play services' reCAPTCHA base service answers on (not
 * served): the service's answer completes the task source, kind 1 with no result. A transaction
 * that carries a non-zero status fails the task instead.
 */
public final class TaskResultCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskResultCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.dataAvail() >= 4 ? data.readInt() : 0;
        if (status != 0) {
            source.trySetException(new IllegalStateException("reCAPTCHA service status " + status));
        } else {
            source.trySetResult(null);
        }
        return true;
    }
}
