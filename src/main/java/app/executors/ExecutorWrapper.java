package app.executors;

import executors.TaskExecutor;

import java.util.concurrent.ExecutorService;

/**
 * A thread pool handed out as a TaskExecutor, picked by kind. Kind 1 (the url probe's app and
 * network executors): runs each task on the pool as it comes.
 */
public final class ExecutorWrapper implements TaskExecutor {
    public final ExecutorService service;
    public final int kind;

    public ExecutorWrapper(ExecutorService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        switch (kind) {
            case 1:
                service.execute(task);
                return;
            default:
                throw new IllegalStateException("ExecutorWrapper kind " + kind);
        }
    }
}
