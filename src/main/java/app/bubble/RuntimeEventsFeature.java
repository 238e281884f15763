/*
 * Holds channel state per identifier while a plugin host is selected. Selection takes an attribute
 * store provider, the offer handler and a clock from the host's service graphs. It then subscribes
 * two observers: one runs each offer through StaleNotificationCleaner as a Single and consumes the
 * result with a second cleaner, and the other listens to the handler's store subject and, through
 * SwitchFunction kind 0, removes the state of each trip it reports. Removal disposes both
 * subscriptions, empties the shared map and drops the references, so service, repository and clock
 * are only set between selection and removal.
 */
package app.bubble;

import app.api.Identifier;
import app.encoding.OfferHandler;
import app.logging.AttributeStoreProvider;
import app.provider.ServiceGraph;
import app.session.PluginHost;
import app.ui.contract.ItemListener;
import app.util.Clock;


import java.util.HashMap;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class RuntimeEventsFeature implements ItemListener {
    /**
     * Static, so all instances share it, and it is not synchronized. This class only updates and
     * removes entries.
     */
    public static final HashMap<Identifier, ChannelState> statesByKey = new HashMap<>();
    public CompositeDisposable disposables;
    public AttributeStoreProvider service;
    public OfferHandler repository;
    public Clock clock;

    /**
     * An unknown identifier is ignored and no entry is created, so the call only affects states
     * already in the map.
     */
    public static void updateState(Identifier identifier, boolean enabled, int level) {
        ChannelState channelState = statesByKey.get(identifier);
        if (channelState != null) {
            channelState.enabled = enabled;
            channelState.level = level;
        }
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        ServiceGraph serviceGraph = pluginHost.serviceGraph;
        ServiceGraph parentGraph = (ServiceGraph) serviceGraph.parent;
        AttributeStoreProvider attributeStoreProvider = (AttributeStoreProvider) parentGraph.registry.get();
        // Throws a NullPointerException at once if the parent graph supplies no provider, before
        // any field is set.
        Preconditions.checkNotNullFromComponent(attributeStoreProvider);
        this.service = attributeStoreProvider;
        this.repository = (OfferHandler) serviceGraph.clientFactory.get();
        Clock settingsClock = parentGraph.getClock();
        Preconditions.checkNotNullFromComponent(settingsClock);
        this.clock = settingsClock;
        Observable offers = this.repository.offerStream();
        StaleNotificationCleaner offerMapper = new StaleNotificationCleaner(this);
        Observable cleanedOffers = offers.flatMapSingle(offerMapper);
        StaleNotificationCleaner offerConsumer = new StaleNotificationCleaner(this);
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver offersObserver = new LambdaObserver(offerConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        cleanedOffers.subscribe(offersObserver);
        // The store subject is a PublishSubject, so only changes made after this subscription
        // arrive.
        Observable changes = (PublishSubject) this.repository.deps.store.subject;
        SwitchFunction switchFunction = new SwitchFunction(this, 0);
        LambdaObserver changesObserver = new LambdaObserver(switchFunction, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        changes.subscribe(changesObserver);
        Disposable[] observers = {offersObserver, changesObserver};
        CompositeDisposable composite = new CompositeDisposable(observers);
        this.disposables = composite;
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        // Both observers are disposed; the next selection builds a new composite.
        this.disposables.dispose();
        // The map is static, so this removes every instance's states, not just those of this
        // feature.
        statesByKey.clear();
        this.service = null;
        this.repository = null;
        this.clock = null;
    }
}
