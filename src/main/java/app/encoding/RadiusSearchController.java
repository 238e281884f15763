/*
 * Keeps the current working radius in a BehaviorSubject and lets a screen step it. observeRadius
 * maps each event from the session view model's updates subject to a freshly computed initial
 * radius, merges that with the subject and drops consecutive repeats. searchRadius returns a
 * Completable that applies one step, then repeats it every 250 ms until a step is rejected with an
 * error. Steps read the step sizes, threshold and maxRadius that the observeRadius mapper writes,
 * so that mapper must have run once before any stepping.
 */
package app.encoding;

import app.messaging.ComponentHolder;
import app.messaging.SessionComponent;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromPublisher;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableRepeatWhen;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

public final class RadiusSearchController
{
	/**
	 * Holds the latest radius: the kind 1 mapper seeds it, and RadiusStepAction reads it and
	 * pushes the next value.
	 */
	public final BehaviorSubject radiusSubject;

	public final ComponentHolder repository;

	public final SessionComponent component;
	public final Scheduler scheduler;
	/**
	 * The step sizes and the threshold are 0.1, 0.5 and 1.0 converted to the profile's units by
	 * the kind 1 mapper. They stay 0 until it runs.
	 */
	public int smallStep;
	public int stepThreshold;
	public int largeStep;
	/**
	 * Upper bound for stepping, copied from the driver profile; it is null until the kind 1 mapper
	 * has run.
	 */
	public Long maxRadius;
	/**
	 * The driver's settings with the stored profile (its working-radius settings and config) that the
	 * radius screen compares a new radius against; set by whoever builds the controller.
	 */
	public app.settings.SettingsInteractor settings;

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

	/** The object graph's form (ServiceGraph.createJobQueue): its push handler binding is the session component. */
	public RadiusSearchController(
		final ComponentHolder session,
		final app.messaging.MessageSource component,
		final Scheduler scheduler
	) {
		// The cast requires the message source to actually be a SessionComponent; otherwise it
		// throws ClassCastException.
		this(session, (SessionComponent) component, scheduler);
	}

	public final Observable observeRadius() {
		final BehaviorSubject startProcessor = this.component.scope.session.viewModel.updates;
		final RadiusStreamMapper mapper = new RadiusStreamMapper(this, 1);
		final Observable pendingRequest = RxJavaPlugins.onAssembly(
			new ObservableMap(startProcessor, mapper)
		);
		// The mapper also pushes its value into radiusSubject, so the same radius reaches the
		// merge twice in a row; distinctUntilChanged lets it through once.
		return Observable.merge(
			pendingRequest,
		 	this.radiusSubject
		).distinctUntilChanged();
	}

	public final Completable searchRadius(final int n) {
		final RadiusStepAction radiusStepAction = new RadiusStepAction(this, n);
		final Completable pendingRequest = RxJavaPlugins.onAssembly(new CompletableFromAction(radiusStepAction));
		final RadiusStreamMapper radiusStreamMapper = new RadiusStreamMapper(this, 3);
		final Flowable pendingRequest2 = pendingRequest.toFlowable();
		// Each time the step completes, the handler maps that signal to a 250 ms timer that
		// triggers the next step. This continues until RadiusStepAction throws, which ends the
		// returned Completable with that error.
		final Flowable repeated = RxJavaPlugins.onAssembly(new FlowableRepeatWhen(pendingRequest2, radiusStreamMapper));
		Objects.requireNonNull(repeated, "publisher is null");
		return RxJavaPlugins.onAssembly(
			new CompletableFromPublisher(
				repeated
			)
		);
	}
}
