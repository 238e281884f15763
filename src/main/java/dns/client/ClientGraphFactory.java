package dns.client;

import dagger.internal.Provider;

/**
 * A binding of the service graph that gathers the client's configuration: the config store and
 * twelve views of the session settings, in the order the graph passes them, and the variant (0 for
 * the graph's cache, 1 for its decoder, which passes the views in another order). get() resolves
 * them all into one ClientGraph each time it is asked. The slots are matched by position
 * only, so which setting sits in which slot is the caller's order.
 */
public final class ClientGraphFactory implements Provider<Object> {
    /** The resolved configuration: the config store's value and the settings' values by slot. */
    public static final class ClientGraph {
        public final Object config;
        public final Object[] settings;
        public final int variant;

        public ClientGraph(Object config, Object[] settings, int variant) {
            this.config = config;
            this.settings = settings;
            this.variant = variant;
        }
    }

    public final javax.inject.Provider configStore;
    public final javax.inject.Provider[] settings;
    public final int variant;

    public ClientGraphFactory(javax.inject.Provider configStore, javax.inject.Provider s0, javax.inject.Provider s1,
            javax.inject.Provider s2, javax.inject.Provider s3, javax.inject.Provider s4, javax.inject.Provider s5,
            javax.inject.Provider s6, javax.inject.Provider s7, javax.inject.Provider s8, javax.inject.Provider s9,
            javax.inject.Provider s10, javax.inject.Provider s11, int variant) {
        this.configStore = configStore;
        this.settings = new javax.inject.Provider[] {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11};
        this.variant = variant;
    }

    @Override
    public Object get() {
        Object[] values = new Object[settings.length];
        for (int i = 0; i < settings.length; i++) {
            values[i] = settings[i] == null ? null : settings[i].get();
        }
        return new ClientGraph(configStore == null ? null : configStore.get(), values, variant);
    }
}
