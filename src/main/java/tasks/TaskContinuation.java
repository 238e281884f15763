package tasks;

import java.util.HashMap;
import java.util.Map;

/** Tasks still waiting for completion, by id; callers lock on pendingTasks. */
public final class TaskContinuation {
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
