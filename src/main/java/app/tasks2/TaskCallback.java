package app.tasks2;

import app.config.ConfigState;
import io.reactivex.rxjava3.functions.Consumer;
import remote.TraceFactory;

/**
 * Runs on a task's success, by kind: 4 stops the trace it was given; 15 records a config fetch in
 * the config state (no fetch needed until flagged again) and tells its listeners.
 */
public final class TaskCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public TaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((TraceFactory.Trace) target).stop();
                break;
            case 15: {
                ConfigState state = (ConfigState) target;
                state.editor.putString("remoteConfigNeedFetch", "false");
                state.subject.onNext(value);
                break;
            }
            default:
                break;
        }
    }
}
