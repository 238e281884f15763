package app.tasks2;

import app.api.Identifier;
import app.core.ServiceHolder;
import app.core.impl.ServiceImpl;
import app.core.service.ServiceWrapper;
import app.display.DisplayInfoProvider;
import app.messages.MessagePayload;
import dns.client.DnsEventHandler;
import payment.SwitchingCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends incoming chat messages to a message store and can hold them back while buffering is true.
 */
public final class EventBuffer {
	public Identifier pendingKey;
	/**
	 * A CopyOnWriteArrayList, because the list is appended to by the forwarder while the drain
	 * iterates over it and removes items.
	 */
	public final CopyOnWriteArrayList<MessagePayload> pending;
	public boolean buffering;
	public final DnsEventHandler source;
	/**
	 * The store is reached through this reference on every delivery rather than being kept
	 * directly.
	 */
	public final dh.a_2 sinkRef;

	public EventBuffer(DnsEventHandler provider, dh.a_2 documentStoreRef, DisplayInfoProvider displayInfoProvider, ServiceHolder serviceHolder) {
		Sh.i_2 subA;
		Sh.i_2 subB;
		Lh.b_2 disposables = new Lh.b_2(0);
		this.pending = new CopyOnWriteArrayList<>();
		this.buffering = false;
		this.source = provider;
		this.sinkRef = documentStoreRef;
		ki.h_2 eventsObservable = provider.events;
		eventsObservable.getClass();
		// Wraps the events stream so that EventForwarder kind 0 sees every message; the real
		// observer added below ignores the values.
		Xh.t_2 observableA = new Xh.t_2(eventsObservable, new EventForwarder(this, 0), Ph.e_2.d, Ph.e_2.c);
		Kh.n_2 wrappedObservableA = T4.a_2.w(observableA);
		wrappedObservableA.getClass();
		Sh.i_2 observerObservableA = new Sh.i_2(Ph.e_2.d, Ph.e_2.f);
		wrappedObservableA.b(observerObservableA);
		subA = observerObservableA;
		Kh.n_2 eventsObservableB = ((ServiceImpl) ((ServiceWrapper) serviceHolder.service).delegate).state.updates;
		EventForwarder forwarderB = new EventForwarder(this, 1);
		eventsObservableB.getClass();
		Sh.i_2 observerB = new Sh.i_2(forwarderB, Ph.e_2.f);
		eventsObservableB.b(observerB);
		subB = observerB;
		ki.o_2 displayUpdates = displayInfoProvider.updates();
		SwitchingCallback switchingCallback = new SwitchingCallback(documentStoreRef, 4);
		displayUpdates.getClass();
		// The container of the three subscriptions is local, so this class keeps no handle with
		// which to dispose of them.
		disposables.c(subA, subB, T4.a_2.t(new Xh.G_2(displayUpdates, switchingCallback)).h());
	}
}
