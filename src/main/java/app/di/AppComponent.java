package app.di;

import dagger.internal.Provider;

/**
 * Holds one graph binding for its users; kind tags it (in ServiceGraph 5 location adapter, 11 client,
 * 12 auth API, 13 measurement service, 14 receipt API, 29 data coordinator). Provider,
 * cardChecker, walletProvider, coordinator and dataSource are the same held value under the
 * names its users read it by; each cast holds only for the kind that user is given. As a screen's
 * component, parent, navigation, screenModule, statusSource and the providers are set by whoever
 * builds it; they stay null on a plain holder. As the order screens' repository (kind 29) it
 * answers from the held data coordinator (an OrderRepository); other kinds fail there.
 */
public final class AppComponent implements repository.OrderRepository {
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
    /** The payment account flow state (an app.fetch.PaymentState) and the phone number provider of a screen's graph; set by whoever builds it. */
    public Provider paymentStateProvider;
    public Provider phoneNumberProviderSource;

    /** The screen's payment account flow state (null without a provider). Cast unchecked to the caller's type. */
    @SuppressWarnings("unchecked")
    public <T> T paymentState() {
        return paymentStateProvider == null ? null : (T) paymentStateProvider.get();
    }

    /** The session's phone number provider (null without a provider). Cast unchecked to the caller's type. */
    @SuppressWarnings("unchecked")
    public <T> T phoneNumberProvider() {
        return phoneNumberProviderSource == null ? null : (T) phoneNumberProviderSource.get();
    }

    public AppComponent(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.provider = value;
        this.cardChecker = value;
        this.walletProvider = value;
        this.coordinator = value;
        this.dataSource = value;
    }

    private repository.OrderRepository orders() {
        return (repository.OrderRepository) value;
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe currentTrip() {
        return orders().currentTrip();
    }

    @Override
    public io.reactivex.rxjava3.core.Observable observeStatus() {
        return orders().observeStatus();
    }

    @Override
    public io.reactivex.rxjava3.core.Observable observeOrders() {
        return orders().observeOrders();
    }

    @Override
    public io.reactivex.rxjava3.core.Observable observeTrip(app.trips.TripBase trip) {
        return orders().observeTrip(trip);
    }

    @Override
    public io.reactivex.rxjava3.subjects.PublishSubject observeUpdates() {
        return orders().observeUpdates();
    }

    /** observeTrip under the name the trip cost screen (CostPresenter) follows its trip by. */
    public io.reactivex.rxjava3.core.Observable createObservable(app.trips.TripBase trip) {
        return observeTrip(trip);
    }

    /** observeUpdates under the name the order status step (AccountUpdateStep) waits on a trip's first update by. */
    public io.reactivex.rxjava3.subjects.PublishSubject tripUpdates() {
        return observeUpdates();
    }

    /** The order updates as they come, as the cleared-notifications tracker hears them (observeUpdates). */
    public io.reactivex.rxjava3.core.Observable orderEvents() {
        return observeUpdates();
    }

    /** The session's driver status and its changes, as the cleared-notifications tracker hears them (observeStatus). */
    public io.reactivex.rxjava3.core.Observable sessionEvents() {
        return observeStatus();
    }
}
