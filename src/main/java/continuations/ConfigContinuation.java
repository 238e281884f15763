package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import remoteconfig.RemoteConfig;

/**
 * Runs once the fetched and the active config tasks have both completed (kind 21: a realtime
 * update): it fails with the first failure among them, else gives the active values.
 */
public final class ConfigContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public final RemoteConfig remoteConfig;
    public final Task<?> fetchedTask;
    public final Task<?> activeTask;
    public final int kind;

    public ConfigContinuation(RemoteConfig remoteConfig, Task<?> fetchedTask, Task<?> activeTask, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> all) {
        if (!fetchedTask.isSuccessful()) {
            return Tasks.forException(failure(fetchedTask, "fetched"));
        }
        if (!activeTask.isSuccessful()) {
            return Tasks.forException(failure(activeTask, "activated"));
        }
        return Tasks.forResult(activeTask.getResult());
    }

    private static Exception failure(Task<?> task, String which) {
        Exception e = task.getException();
        return new Exception("Failed to load the " + which + " config", e);
    }
}
