package factories;

import android.content.Context;

import dagger.internal.Provider;
import data.RepositoryModule;

/** A repository source of the module in the application, by kind: 0 rides, 1 profile, 2 chats. */
public final class RepositoryModuleFactory implements Provider<Object> {
    public final RepositoryModule module;
    public final Provider<?> application;
    public final int kind;

    public RepositoryModuleFactory(RepositoryModule module, Provider<?> application, int kind) {
        this.module = module;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.source((Context) application.get(), kind);
    }
}
