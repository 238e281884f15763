package factories;

import dagger.internal.Provider;
import executors.ExecutorModule;

/** An executor of the module, by kind: 0 the users' single thread, 1 background work, 2 the map's. */
public final class ExecutorFactory implements Provider<Object> {
    public final ExecutorModule module;
    public final int kind;

    public ExecutorFactory(ExecutorModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.executor(kind);
    }
}
