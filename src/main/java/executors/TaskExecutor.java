package executors;

import java.util.concurrent.Executor;

/** An executor that a component hands out for one kind of background work (app, network, disk). */
public interface TaskExecutor extends Executor {
}
