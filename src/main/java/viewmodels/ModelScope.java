package viewmodels;

import javax.inject.Provider;

/** The scope of a screen model: the providers of the services its screen uses. */
public final class ModelScope {
    public final Providers providers;

    public ModelScope(Providers providers) {
        this.providers = providers;
    }

    /** The screen's service, its data service and its configuration service (each a services.Service). */
    public static final class Providers {
        public final Provider serviceProvider;
        public final Provider dataProvider;
        public final Provider configProvider;

        public Providers(Provider serviceProvider, Provider dataProvider, Provider configProvider) {
            this.serviceProvider = serviceProvider;
            this.dataProvider = dataProvider;
            this.configProvider = configProvider;
        }
    }
}
