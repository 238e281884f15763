package app.tasks2;

import app.config.ConfigState;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import sync.SyncManager;

/**
 * What runs when a task ends, by kind: 6 marks the sync state synced and completes its ready
 * signal; 27 clears the config state's running fetch (under its lock), whatever the outcome.
 */
public final class TaskAction implements Action, Consumer<Object> {
    public final Object target;
    public final int kind;

    public TaskAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                SyncManager.State state = (SyncManager.State) target;
                state.synced = true;
                state.readySubject.onComplete();
                break;
            }
            case 27: {
                ConfigState state = (ConfigState) target;
                synchronized (state) {
                    state.current = null;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void accept(Object error) {
        run();
    }
}
