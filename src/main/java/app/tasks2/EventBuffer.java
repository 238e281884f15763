/*
 * Subscribes, at construction, to three streams: provider events pass through EventForwarder kind
 * 0, which either queues them in pending or hands them to the message store, and service state
 * updates go to EventForwarder kind 1. Display updates are flat-mapped through a SwitchingCallback
 * into completables. The pending list, buffering flag and pendingKey are state shared with
 * EventForwarder and with ActionRunner case 0, which switches buffering off and drains the list.
 */
package app.tasks2;

import app.api.Identifier;
import app.core.ServiceHolder;
import app.core.impl.ServiceImpl;
import app.core.service.ServiceWrapper;
import app.display.DisplayInfoProvider;
import app.messages.OrderAddress;
import dns.client.DnsEventHandler;
import app.support.SwitchingCallback;

import dagger.Lazy;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class EventBuffer {
	/**
	 * Attached to every message delivered to the store; the constructor leaves it null.
	 */
	public Identifier pendingKey;
	/**
	 * A CopyOnWriteArrayList, so ActionRunner case 0 can remove entries while iterating over it.
	 */
	public final CopyOnWriteArrayList<OrderAddress> pending;
	/**
	 * While true, kind 0 events are queued rather than delivered; starts false.
	 */
	public boolean buffering;
	public final DnsEventHandler source;
	/**
	 * Dagger Lazy: the store is resolved through get() at each delivery rather than at
	 * construction.
	 */
	public final Lazy sinkRef;

	public EventBuffer(DnsEventHandler provider, Lazy documentStoreRef, DisplayInfoProvider displayInfoProvider, ServiceHolder serviceHolder) {
		LambdaObserver subA;
		LambdaObserver subB;
		CompositeDisposable disposables = new CompositeDisposable();
		this.pending = new CopyOnWriteArrayList<>();
		this.buffering = false;
		this.source = provider;
		this.sinkRef = documentStoreRef;
		PublishSubject eventsObservable = provider.subject;
		// getClass() serves as a null check, failing with NullPointerException here if the subject
		// is null.
		eventsObservable.getClass();
		Observable wrappedObservableA = eventsObservable.doOnNext(new EventForwarder(this, 0));
		wrappedObservableA.getClass();
		// The observer's own consumer is empty because the work happens in doOnNext; an error goes
		// to RxJavaPlugins as OnErrorNotImplementedException.
		LambdaObserver observerObservableA = new LambdaObserver(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
		wrappedObservableA.subscribe(observerObservableA);
		subA = observerObservableA;
		Observable eventsObservableB = ((ServiceImpl) ((ServiceWrapper) serviceHolder.service).delegate).state.updates;
		EventForwarder forwarderB = new EventForwarder(this, 1);
		eventsObservableB.getClass();
		LambdaObserver observerB = new LambdaObserver(forwarderB, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
		eventsObservableB.subscribe(observerB);
		subB = observerB;
		Subject displayUpdates = displayInfoProvider.updates();
		SwitchingCallback switchingCallback = new SwitchingCallback(documentStoreRef, 4);
		displayUpdates.getClass();
		// All three subscriptions are collected in a local CompositeDisposable.
		disposables.addAll(subA, subB, displayUpdates.flatMapCompletable(switchingCallback).subscribe());
	}
}
