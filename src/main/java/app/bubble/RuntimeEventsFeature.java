package app.bubble;

import app.api.Identifier;
import app.encoding.OfferHandler;
import app.logging.AttributeStoreProvider;
import app.provider.ServiceGraph;
import app.session.PluginHost;
import app.ui.contract.ItemListener;
import app.util.Clock;

import Xh.E_2;

import java.util.HashMap;
import java.util.Objects;

/**
 * Tracks channel state per trip while the feature is active and clears it when the feature is
 * removed.
 */
public final class RuntimeEventsFeature implements ItemListener {
    /**
     * Shared across instances and not synchronized, so updates are expected on one thread.
     */
    public static final HashMap<Identifier, ChannelState> statesByKey = new HashMap<>();
    public Lh.b_2 disposables;
    public AttributeStoreProvider service;
    public OfferHandler repository;
    public Clock clock;

    /**
     * Changes only states already registered; an unknown key is ignored rather than added.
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
        ServiceGraph serviceGraph = pluginHost.components.serviceGraph;
        ServiceGraph parentGraph = (ServiceGraph) serviceGraph.parent;
        AttributeStoreProvider attributeStoreProvider = (AttributeStoreProvider) parentGraph.registry.get();
        B4.b_2.b(attributeStoreProvider);
        this.service = attributeStoreProvider;
        this.repository = (OfferHandler) serviceGraph.offerHandlerProvider.get();
        Clock settingsClock = parentGraph.getClock();
        B4.b_2.b(settingsClock);
        this.clock = settingsClock;
        Kh.n_2 offers = this.repository.offerStream();
        StaleNotificationCleaner offerMapper = new StaleNotificationCleaner(this);
        Kh.n_2 cleanedOffers = T4.a_2.w(new E_2(offers, offerMapper, 2));
        StaleNotificationCleaner offerConsumer = new StaleNotificationCleaner(this);
        y8.d_2 onError = Ph.e_2.f;
        Sh.i_2 offersObserver = new Sh.i_2(offerConsumer, onError);
        cleanedOffers.b(offersObserver);
        // Trip store changes remove the changed trip's state through the kind 0 consumer.
        Kh.n_2 changes = (ki.h_2) this.repository.deps.store.subject;
        SwitchFunction switchFunction = new SwitchFunction(this, 0);
        Sh.i_2 changesObserver = new Sh.i_2(switchFunction, onError);
        changes.b(changesObserver);
        Lh.c_2[] observers = {offersObserver, changesObserver};
        Lh.b_2 composite = new Lh.b_2(0);
        composite.c = new Ih.h_2(3, 0);
        // Both subscriptions go into one composite so removal disposes them together; a null entry
        // is rejected before it is added.
        for (int i = 0; i < 2; i++) {
            Lh.c_2 observer = observers[i];
            Objects.requireNonNull(observer, "A Disposable in the disposables array is null");
            ((Ih.h_2) composite.c).a(observer);
        }
        this.disposables = composite;
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        // Subscriptions are disposed before the shared map is cleared, so no late event can refill
        // it.
        F2.f_2.b(this.disposables);
        statesByKey.clear();
        this.service = null;
        this.repository = null;
        this.clock = null;
    }
}
