package repositories;

import dagger.internal.Provider;
import network.HttpClient;
import services.ServiceHandle;

/**
 * A repository binding of the application component, by kind: 1 the profile repository over its
 * source, 2 the dependency factory of the application, 3 the settings repository checked by the
 * verifier (the same repository), 4 the settings repository over the preferences, 5 the user
 * repository on its executor, 6 the auth service of the application, 7 the HTTP client over the
 * location source.
 */
public final class RepositoryFactory implements Provider<Object> {
    public final Object module;
    public final Provider<?> source;
    public final int kind;

    public RepositoryFactory(Provider<?> source, int kind) {
        this(null, source, kind);
    }

    public RepositoryFactory(Object module, Provider<?> source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object value = source.get();
        switch (kind) {
            case 1:
                return new ProfileRepository(value);
            case 2:
                return new DependencyFactory(value);
            case 3:
                return value;
            case 4:
                return new SettingsRepository(module, value);
            case 5:
                return new UserRepository(module, value);
            case 6:
                return new ServiceHandle(value, 6);
            default:
                return new HttpClient(value);
        }
    }
}
