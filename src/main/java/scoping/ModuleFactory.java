package scoping;

import app.init.ApplicationHolder;
import dagger.internal.Provider;

/**
 * A module binding of the application component, by kind: 2 the application (of an
 * ApplicationHolder); 3 the location task's source (the task itself).
 */
public final class ModuleFactory implements Provider<Object> {
    public final Object module;
    public final int kind;

    public ModuleFactory(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return ((ApplicationHolder) module).getApplication();
        }
        return module;
    }
}
