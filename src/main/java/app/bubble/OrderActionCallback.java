/*
 * Turns bubble button taps into offer actions on the bound BubbleFeature; kind chooses accept (0),
 * dismiss (1) or reject (any other value). Accept and reject both need a pending offer and a view
 * model, and do nothing without them. Every branch returns Unit, as a Kotlin no-argument callback
 * expects.
 */
package app.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsFlags;
import app.analytics.OrderEventParams;
import app.trips.Trip;
import app.encoding.OfferHandler;
import app.encoding.EncoderAdapter;
import app.analytics.Analytics;
import bubble.BubbleController;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class OrderActionCallback implements Function0 {
    public final int kind;

    public final BubbleFeature feature;

    public OrderActionCallback(BubbleFeature bubbleFeature, int i) {
        this.kind = i;
        this.feature = bubbleFeature;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BubbleFeature bubbleFeature = this.feature;
        switch (i) {
            case 0:
                Trip trip = bubbleFeature.getPendingOffer();
                // Accepts only while the trip's offer state is still null, so a trip that already
                // carries an offer state is not accepted again.
                if (!(trip == null || bubbleFeature.getViewModel() == null || trip.offerState != null)) {
                    // Records the runtime state for the order before the request. The accept call
                    // joins the feature's disposables, and its success and failure go to
                    // BubbleConsumer and BubbleErrorConsumer tagged 0.
                    RuntimeEventsFeature.updateState(trip.getOrderId(), true, 2);
                    CompositeDisposable compositeDisposable = bubbleFeature.disposables;
                    Single single = ((OfferHandler) bubbleFeature.getViewModel().driverPaymentSource.get()).acceptOffer(trip);
                    EncoderAdapter encoderAdapter = new EncoderAdapter(trip, 20);
                    compositeDisposable.add(single.doOnSubscribe(encoderAdapter).subscribe(new BubbleConsumer(bubbleFeature, 0), new BubbleErrorConsumer(bubbleFeature, 0)));
                }
                return Unit.INSTANCE;
            case 1:
                bubbleFeature.dismiss();
                return Unit.INSTANCE;
            default:
                Trip trip2 = bubbleFeature.getPendingOffer();
                if (!(trip2 == null || bubbleFeature.getViewModel() == null)) {
                    // The rejection is sent without waiting for a result. The bubble for this trip
                    // is then removed if a controller exists, and the rejection is logged to
                    // analytics.
                    RuntimeEventsFeature.updateState(trip2.getOrderId(), true, 3);
                    ((OfferHandler) bubbleFeature.getViewModel().driverPaymentSource.get()).rejectOffer(trip2);
                    BubbleController bubbleController = bubbleFeature.getBubbleManager();
                    if (bubbleController != null) {
                        bubbleController.remove(trip2);
                    }
                    boolean analyticsEnabled = AnalyticsFlags.enabled;
                    Analytics.logEvent("Bubble_RejectOrder", new OrderEventParams(trip2, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
