package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** Task sources still waiting to complete, guarded by mutex (hold it to read or change the set). */
public final class TaskLock {
    public final Object mutex = new Object();
    public final Set<TaskCompletionSource<?>> pendingSources = new HashSet<>();
}
