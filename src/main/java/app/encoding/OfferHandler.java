package app.encoding;

import logging.Logger;

import app.messages.AcceptOfferRequest;
import app.messages.DeclineOfferRequest;
import app.messages.Estimation;

import app.messaging.OfferErrorConsumer;
import app.messaging.OfferResponseHandler;
import app.messaging.SubscriptionManager;

import app.api.Identifier;

import app.ui.overlay.SwitchFunction;

import app.fetch.ResultMapper;

import app.analytics.Analytics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import socket.SocketClient;

import io.reactivex.rxjava3.subjects.Subject;

import app.analytics.AnalyticsFlags;

import app.trips.Trip;

/**
 * Handles offer actions.
 */
public final class OfferHandler {

    /**
     * Logger instance.
     */
    public final Logger logger = Logger.getLogger(OfferHandler.class);

    /**
     * Instance with all dependencies.
     */
    public final SubscriptionManager deps;

    public OfferHandler(SubscriptionManager deps) {
        this.deps = deps;
    }

    /**
     * Accepts the given offer.
     *
     * @param offer to be accepted.
     * @return a single to be notified of success or error.
     */
    public final Single acceptOffer(Trip offer) {
        boolean trackingEnabled = AnalyticsFlags.enabled;
        Analytics.log("Driver_AcceptedOffer");
        Estimation estimation = new Estimation();
        estimation.arriveTime = (offer.getArriveTime() != null) ? offer.getArriveTime() : -1;
        estimation.arriveDistance = (offer.getArriveDistance() != null) ? offer.getArriveDistance() : -1;
        estimation.sourceLocation = offer.sourceLocation;
        // An instant offer without an arrival time is only reported; the request is still sent.
        if (!(offer.isScheduled() || estimation.arriveTime != -1)) {
            IllegalStateException error = new IllegalStateException("Incorrect arriveTime on accepting instant offer.");
            logger.report(error);
        }

        SubscriptionManager myDeps = deps;
        Identifier tripId = offer.getId();

        // Marked handled before the request is sent, so the flag is set even if the request fails.
        offer.handled = true;
        SocketClient socket = ((SocketClient) myDeps.socketHolder.client);
        AcceptOfferRequest request =
                new AcceptOfferRequest();
        request.tripId = tripId;
        request.estimation = estimation;
        Single acceptedStream = socket.connection.request(request);
        // cache() shares one socket request among the internal subscription, the stored stream
        // and the caller, so later subscribers do not send it again.
        io.reactivex.rxjava3.core.Observable requestStream = RxJavaPlugins.onAssembly(
                new SingleMap(acceptedStream, new OfferResponseHandler(myDeps, offer, tripId, 1))).cache().toObservable();

        Single genericStream = RxJavaPlugins.onAssembly(
                new ObservableElementAtSingle(requestStream, 0, null));

        // The internal subscription is held in disposables, so disposing them drops it; errors go
        // to OfferErrorConsumer.
        myDeps.disposables.add(
                genericStream.subscribe(
                        new SwitchFunction(21),
                        new OfferErrorConsumer(myDeps, offer, 1)));
        // The stream is stored under the trip id, and a repeat accept replaces the earlier entry.
        myDeps.acceptedOffers.put(tripId, genericStream);

        // Re-publishing the offer lets offerStream subscribers see that it is now handled.
        myDeps.offerSubject.onNext(offer);

        return genericStream;
    }

    /**
     * Returns a read-only stream of offers.
     *
     * @return a read-only stream of offers.
     */
    public final io.reactivex.rxjava3.core.Observable offerStream() {
        SubscriptionManager myDeps = deps;
        // Merges offers from the source with offers re-published after accept or decline.
        return io.reactivex.rxjava3.core.Observable.merge((Subject) myDeps.offerSource.stream, myDeps.offerSubject);
    }

    /**
     * Offers whose accept or decline failed, as OfferErrorConsumer re-publishes them.
     */
    public final io.reactivex.rxjava3.core.Observable errors() {
        return deps.offerErrors.hide();
    }

    /** offerStream under the name the offer screens subscribe by. */
    public final io.reactivex.rxjava3.core.Observable observeUpdates() {
        return offerStream();
    }

    /** acceptOffer under the name the offer screens send the driver's answer by. */
    public final Single submit(Trip offer) {
        return acceptOffer(offer);
    }

    /** The driver rejects the offer on its accept screen (declineOffer). */
    public final void handle(Trip offer) {
        declineOffer(offer);
    }

    /** Declines the given offer (the bubble's reject). */
    public final void rejectOffer(Trip offer) {
        declineOffer(offer);
    }

    /**
     * Declines the given offer.
     *
     * @param offer to be declined.
     */
    public final void declineOffer(Trip offer) {
        SubscriptionManager myDeps = deps;
        Identifier tripId = offer.getId();

        offer.handled = true;
        SocketClient socket = ((SocketClient) myDeps.socketHolder.client);
        DeclineOfferRequest request = new DeclineOfferRequest();
        request.tripId = tripId;
        Single deniedStream = socket.connection.request(request);
        io.reactivex.rxjava3.core.Observable requestStream = RxJavaPlugins.onAssembly(
                new SingleMap(deniedStream, new OfferResponseHandler(myDeps, offer, tripId, 0))).cache().toObservable();

        Single genericStream = RxJavaPlugins.onAssembly(
                new ObservableElementAtSingle(requestStream, 0, null));

        myDeps.disposables.add(
                genericStream.subscribe(
                        new ResultMapper(20),
                        new OfferErrorConsumer(myDeps, offer, 0)));
        myDeps.declinedOffers.put(tripId, genericStream);
        myDeps.offerSubject.onNext(offer);
    }
}
