package remoteconfig;

import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served): one
 * RemoteConfig per namespace, made on first ask, all running on Firebase's blocking executor.
 * FirebaseApp finds it only through Registrar, which the manifest's ComponentDiscoveryService must list.
 */
public final class RemoteConfigRegistry {
    public final Executor executor;
    private final Map<String, RemoteConfig> configs = new HashMap<>();

    public RemoteConfigRegistry(Executor executor) {
        this.executor = executor;
    }

    public synchronized RemoteConfig forNamespace(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new RemoteConfig(executor);
            configs.put(namespace, config);
        }
        return config;
    }

    /** Registers RemoteConfigRegistry with FirebaseApp. */
    public static final class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            Qualified<Executor> blocking = Qualified.qualified(Blocking.class, Executor.class);
            return Collections.singletonList(Component.builder(RemoteConfigRegistry.class)
                    .add(Dependency.required(blocking))
                    .factory(c -> new RemoteConfigRegistry(c.get(blocking)))
                    .build());
        }
    }
}
