package app.di;

import dagger.internal.Provider;

/**
 * Holds one graph binding for its users; kind tags it (in ServiceGraph 5 location adapter, 11 client,
 * 12 auth API, 13 measurement service, 14 receipt API, 29 data coordinator). Trap: provider,
 * cardChecker, walletProvider, coordinator and dataSource are the same held value under the
 * names its users read it by; each cast holds only for the kind that user is given. As a screen's
 * component, parent, navigation, screenModule, statusSource and the providers are set by whoever
 * builds it; they stay null on a plain holder.
 */
public final class AppComponent {
    public final int kind;
    public final Object value;
    public final Object provider;
    public final Object cardChecker;
    public final Object walletProvider;
    public final Object coordinator;
    public final Object dataSource;
    public Object parent;
    public Object navigation;
    public Object screenModule;
    public Object statusSource;
    public Provider requestClientProvider;
    public Provider stringProvider;
    public Provider cardRepositoryProvider;
    public Provider accountDataSourceProvider;

    public AppComponent(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.provider = value;
        this.cardChecker = value;
        this.walletProvider = value;
        this.coordinator = value;
        this.dataSource = value;
    }
}
