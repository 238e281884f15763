/*
 * Drives the pre-booking offer screen: it builds four extra controls, adds see-later, accept and
 * reject events to the base stream, and handles custom events itself. A custom event carries a
 * PaymentEvent whose OfferEvent tag picks one of three steps: swapping the back and confirm
 * buttons, setting their switches, or driving the countdown from a SearchRange. Other events go to
 * BaseBookingPresenter.handleEvent. Passenger details appear only when the tariff allows them, and
 * bindBooking hides the controls this screen doesn't use.
 */
package app.booking;

import app.core.util.BaseHandler;
import app.core.util.Settings2;
import app.dispatch4.ObjectPairFactory;
import app.events.GeoEvent;
import app.events.OfferEvent;
import app.events.OfferEventType;
import app.events.PaymentEvent;
import app.events.SearchRange;
import app.logging.BookingType;
import app.model.OrderInfo;
import app.model.TaggedValue;
import io.reactivex.rxjava3.core.Observable;
import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.ItemListPresenter;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.trips.Trip;
import app.util.CollectionUtils;
import ui.actions.OfferDecision;

public final class PreBookingPresenter extends BaseBookingPresenter {
    public PreBookingPresenter(OrderInfo info) {
        super(info);
    }

    /**
     * Back and confirm both emit SEE_LATER; after custom case 0 only one of them is visible at a
     * time.
     */
    @Override
    public final Observable createEvents() {
        Settings2 s = new Settings2(this, new ObjectPairFactory(7));
        PreBookingBinding view = (PreBookingBinding) delegate;
        s.bind(view.confirmButton, OfferDecision.SEE_LATER);
        s.bind(view.backButton, OfferDecision.SEE_LATER);
        s.bind(view.startButton, OfferDecision.ACCEPT_OFFER);
        s.bind(view.cancelButton, OfferDecision.REJECT_OFFER);
        Observable events = s.build();
        return Observable.merge(super.createEvents(), events);
    }

    @Override
    public final BaseDelegate createView() {
        PreBookingBinding v = new PreBookingBinding(this);
        v.backButton = new ItemListPresenter(v, new ViewBinder(15));
        v.timeLabel = new SimplePresenter(v, new ViewBinder(16));
        v.confirmButton = new StepFlow(v, new ViewBinder(17));
        v.priceLabel3 = new SimplePresenter(v, new ViewBinder(18));
        return v;
    }

    /**
     * Every custom branch returns, so only non-custom events reach handleEvent.
     */
    @Override
    public final void onEvent(TaggedValue value) {
        GeoEvent event = (GeoEvent) value;
        if (event.type == OfferEventType.CUSTOM) {
            TaggedValue offerEvent = (PaymentEvent) event.value;
            Enum tag = offerEvent.type;
            Object data = offerEvent.value;
            BaseDelegate view = this.delegate;
            switch (((OfferEvent) tag).ordinal()) {
                // Case 0 with true hides back and clears its text, then shows confirm with the
                // confirm text; false does the reverse using the left-arrow resource, so exactly
                // one of the two is visible.
                case 0:
                    if ((Boolean) data) {
                        BasePresenter backButton = ((PreBookingBinding) view).backButton;
                        StepFlow confirmButton = ((PreBookingBinding) view).confirmButton;
                        backButton.setVisible(false);
                        ((PreBookingBinding) view).backButton.setText(null);
                        confirmButton.setText(texts().getConfirmText());
                        confirmButton.setVisible(true);
                        return;
                    }
                    BasePresenter backButton = ((PreBookingBinding) view).backButton;
                    StepFlow confirmButton = ((PreBookingBinding) view).confirmButton;
                    backButton.setVisible(true);
                    ((PreBookingBinding) view).backButton.setText(this.resources.getResource("ARROW_LEFT"));
                    confirmButton.setVisible(false);
                    confirmButton.setText(null);
                    return;
                case 1:
                    // Case 1 applies the same Boolean to both buttons' switches.
                    Boolean readOnly = (Boolean) data;
                    ((PreBookingBinding) view).confirmButton.switchView.setChecked(readOnly);
                    ((PreBookingBinding) view).backButton.switchView.setChecked(readOnly);
                    return;
                // Animates the countdown while active and not yet ended, and stops it once ended;
                // inactive ranges leave the timeline untouched.
                case 2:
                    // Example: start 0, end 60000, now 45000 animates a 60000 duration with 15000
                    // left; at now 60000 or later the animation stops. A null start gives duration
                    // 0, and the time left is not clamped here.
                    SearchRange trip = (SearchRange) data;
                    Long start = trip.start;
                    Long end = trip.end;
                    boolean tripStarted = trip.active;
                    long currentTime = this.clock.currentTime();
                    if (tripStarted && end != null) {
                        long duration = start != null ? end.longValue() - start.longValue() : 0L;
                        long timeLeft = end.longValue() - currentTime;
                        if (timeLeft > 0L) {
                            ((PreBookingBinding) view).timeline.animateProgress(duration, timeLeft);
                            return;
                        }
                        ((PreBookingBinding) view).timeline.stopAnimation();
                    }
                    return;
                default:
                    return;
            }
        }
        super.handleEvent(event);
    }

    /**
     * False makes the base bindBooking hide the customer name and clear notesLabel.
     */
    @Override
    public final boolean canShowOffer(Trip booking) {
        Trip typedBooking = booking;
        return typedBooking.getTariff().showPassengerDetailsInScheduledOrder;
    }

    @Override
    public final BookingType bookingType() {
        return BookingType.PRE_BOOKING;
    }

    /**
     * On top of the base, disables start, confirm and back while loading.
     */
    @Override
    public final void setLoading(boolean loading) {
        super.setLoading(loading);
        BaseDelegate view = this.delegate;
        ((PreBookingBinding) view).startButton.setEnabled(!loading);
        ((PreBookingBinding) view).confirmButton.setEnabled(!loading);
        ((PreBookingBinding) view).backButton.setEnabled(!loading);
    }

    /**
     * Runs the base first, then hides the distance, surcharge and price tag controls and narrows
     * the cancellation fee view to three conditions.
     */
    @Override
    public final void bindBooking(Trip booking) {
        super.bindBooking(booking);
        // The time left is formatted as a short time, and the label shows only when that text is
        // non-blank.
        String timeLeftTitle = this.requestFactory.dates().shortTime.format(Long.valueOf(booking.getTimeLeft()));
        PreBookingBinding view = (PreBookingBinding) delegate;
        view.priceLabel3.setVisible(CollectionUtils.isNotBlank(timeLeftTitle));
        view.priceLabel3.setText(timeLeftTitle);
        // The elapsed-time label is likewise hidden when BaseHandler.formatElapsedTime returns
        // blank text.
        String timeLabel = BaseHandler.formatElapsedTime(booking, texts(), this.requestFactory.durations());
        view.timeLabel.setVisible(CollectionUtils.isNotBlank(timeLabel));
        view.timeLabel.setText(timeLabel);
        view.distanceLabel.setVisible(false);
        view.surchargeView.setVisible(false);
        view.cancellationFeeView.setVisible(hasOwnPaymentMethod(booking) || isPaymentAllowed(booking) || booking.isFinished());
        view.priceTag.setVisible(false);
    }
}
