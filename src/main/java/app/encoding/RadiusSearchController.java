package app.encoding;

import app.messaging.ComponentHolder;
import app.messaging.SessionComponent;

import completable.CompletableFrom;

import flowable.FlowableRedo;

import observable.FlatMapOperator;

import plugins.ObservableFactory;

import reactive.Flowable;
import io.reactivex.rxjava3.core.Observable;
import reactive.PendingRequest;
import reactive.Scheduler;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

/**
 * Holds the working search radius and its step settings. The step fields stay 0 and maxRadius
 * stays null until the first session update reaches the kind-1 mapper.
 */
public final class RadiusSearchController
{
	public final BehaviorSubject radiusSubject;

	public final ComponentHolder repository;

	public final SessionComponent component;
	public final Scheduler scheduler;
	public int smallStep;
	public int stepThreshold;
	public int largeStep;
	public Long maxRadius;

	public RadiusSearchController(
		final ComponentHolder session,
		final SessionComponent component,
		final Scheduler scheduler
	) {
		this.radiusSubject = BehaviorSubject.create();
		this.repository = session;
		this.component = component;
		this.scheduler = scheduler;
	}

	public final Observable observeRadius() {
		// Each session update resets the steps and the radius. It is merged with manual steps, and
		// repeated values are dropped.
		final BehaviorSubject startProcessor = this.component.scope.session.viewModel.updates;
		final RadiusStreamMapper mapper = new RadiusStreamMapper(this, 1);
		final Observable pendingRequest = ObservableFactory.onObservableAssembly(
			new FlatMapOperator(startProcessor, mapper, 3)
		);
		return Observable.merge(
			pendingRequest,
		 	this.radiusSubject
		).distinctUntilChanged();
	}

	/**
	 * Takes one step right away, then repeats through the kind-3 mapper with a 250 ms delay before
	 * each repeat.
	 */
	public final PendingRequest searchRadius(final int n) {
		final RadiusStepAction radiusStepAction = new RadiusStepAction(this, n);
		final PendingRequest pendingRequest = ObservableFactory.onCompletableAssembly(new CompletableFrom(radiusStepAction, 2));
		final RadiusStreamMapper radiusStreamMapper = new RadiusStreamMapper(this, 3);
		final Flowable pendingRequest2 = pendingRequest.toFlowable();
		final Flowable repeated = ObservableFactory.onFlowableAssembly(new FlowableRedo(pendingRequest2, radiusStreamMapper, 1));
		Objects.requireNonNull(repeated, "publisher is null");
		return ObservableFactory.onCompletableAssembly(
			new CompletableFrom(
				repeated,
				3
			)
		);
	}
}
