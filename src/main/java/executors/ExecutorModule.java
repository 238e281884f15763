package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors of the application component, by kind: 0 the users' single thread, 1 background work, 2 the map's. */
public class ExecutorModule {
    private final ExecutorService[] executors = new ExecutorService[3];

    public synchronized Executor executor(int kind) {
        int i = Math.max(0, Math.min(kind, 2));
        if (executors[i] == null) {
            executors[i] = i == 1 ? Executors.newCachedThreadPool() : Executors.newSingleThreadExecutor();
        }
        return executors[i];
    }
}
