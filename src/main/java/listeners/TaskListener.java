package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import errors.ConfigException;
import remoteconfig.ConfigUpdateHandler;

/**
 * Hears a config task, by kind: 27 runs the success callback on success; 28 reports a failure to
 * the update handler as a config error.
 */
public final class TaskListener implements OnSuccessListener<Object>, OnFailureListener {
    public final Object target;
    public final int kind;

    public TaskListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((Runnable) target).run();
    }

    @Override
    public void onFailure(Exception e) {
        ((ConfigUpdateHandler) target).onRemoteConfigError(
                new ConfigException("Failed to auto-fetch config update.", e));
    }
}
