/*
 * Drives the instant booking offer screen: it builds the extra controls, adds accept, reject, bid,
 * go-offline and estimate-page events to the base stream, and handles custom events itself. A
 * custom event carries an Action whose type ordinal picks the step: an estimate picker, the
 * countdown and button state from a RideStatus, price and arrival estimate texts, two switches,
 * and a notice dialog. All other events go to BaseBookingPresenter.handleEvent. The RideStatus
 * flags and the base paymentEnabled flag meet in updateButtons, which both setLoading and the
 * status step call.
 */
package app.booking;

import app.api.Location2;
import app.core.util.Settings2;
import app.dispatch4.ObjectPairFactory;
import app.events.ActionType;
import app.events.Action;
import app.events.EstimationInfo;
import app.events.GeoEvent;
import app.events.OfferEventType;
import app.events.RideStatus;
import app.logging.BookingType;
import app.messages.Estimation;
import app.messages.PerMeasurementCost;
import app.messages.TripDetails;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.money.AmountFormatter;
import app.money.DurationFormatter;
import app.orderflow.ActionSupplier;
import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;
import app.request.RequestFactory;
import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.ItemListPresenter;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.screens.TimelinePresenter;
import app.trips.Trip;
import app.trips.TripBase;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.dialogs.DialogBuilder;
import app.ui.dialog.OptionListRequest;
import app.dialogs.actions.DialogAction;
import app.ui.overlay.BufferedPresenter;
import app.ui.overlay.DialogPresenter;
import ui.actions.OfferBidAction;

import java.util.ArrayList;

public final class InstantBookingPresenter extends BaseBookingPresenter {
    /**
     * Estimate choices in minutes; case 0 multiplies each by 60000 to get milliseconds, so 5
     * becomes 300000. The loop there runs a fixed 8 times, so this array needs at least 8 entries,
     * and entries past the eighth are not shown.
     */
    public static final int[] ESTIMATE_OPTIONS = {2, 3, 5, 7, 10, 12, 15, 20};
    /**
     * These four flags are set only from a RideStatus in custom case 1 and read by updateButtons.
     */
    public boolean biddingActive;
    public boolean canAccept;
    public boolean canBid;
    public boolean canReject;

    public InstantBookingPresenter(OrderInfo info) {
        super(info);
    }

    /**
     * Start is enabled only when canAccept holds and nothing is loading, so canAccept true during
     * loading still leaves it disabled. Start is visible only when canReject holds and bidding is
     * off, while bid is visible exactly while bidding is active.
     */
    public final void updateButtons() {
        BaseDelegate view = this.delegate;
        ((InstantBookingBinding) view).startButton.setEnabled(this.canAccept && !this.paymentEnabled);
        ((InstantBookingBinding) view).startButton.setVisible(this.canReject && !this.biddingActive);
        ((InstantBookingBinding) view).bidButton.setEnabled(this.canBid && !this.paymentEnabled);
        ((InstantBookingBinding) view).bidButton.setVisible(this.biddingActive);
    }

    /**
     * Keeps the base exit, interaction and dialog events by merging them with this screen's button
     * events.
     */
    @Override
    public final Observable createEvents() {
        Settings2 s = new Settings2(this, new ObjectPairFactory(6));
        InstantBookingBinding view = (InstantBookingBinding) delegate;
        s.bind(view.cancelButton, OfferBidAction.REJECT_OFFER);
        s.bind(view.startButton, OfferBidAction.ACCEPT_OFFER);
        s.bind(view.bidButton, OfferBidAction.BID_OFFER);
        s.bind(view.offlineSwitch, OfferBidAction.GO_OFFLINE);
        s.bind(view.estimateButton, OfferBidAction.OPEN_CUSTOM_ESTIMATION_PAGE);
        Observable events = s.build();
        return Observable.merge(super.createEvents(), events);
    }

    /**
     * Every extra field is assigned here; a field left unassigned would be null and the calls on
     * it in onEvent and bindBooking would throw NullPointerException.
     */
    @Override
    public final BaseDelegate createView() {
        InstantBookingBinding v = new InstantBookingBinding(this);
        v.estimateButton = new StepFlow(v, new ViewBinder(7));
        v.etaLabel2 = new SimplePresenter(v, new ViewBinder(8));
        v.distanceLabel2 = new SimplePresenter(v, new ViewBinder(9));
        v.priceLabel2 = new SimplePresenter(v, new ViewBinder(10));
        v.surgeFlag = new BasePresenter(v, new ViewBinder(11));
        v.fixedFlag = new BasePresenter(v, new ViewBinder(12));
        v.bidButton = new StepFlow(v, new ViewBinder(13));
        v.offlineSwitch = new ItemListPresenter(v, new ViewBinder(14));
        return v;
    }

    /**
     * Only CUSTOM events are unpacked here; every branch returns, so a custom event never reaches
     * handleEvent, while all other types go straight there.
     */
    @Override
    public final void onEvent(TaggedValue value) {
        GeoEvent event = (GeoEvent) value;
        if (event.type == OfferEventType.CUSTOM) {
            TaggedValue bidEvent = (Action) event.value;
            Enum type = bidEvent.type;
            Object data = bidEvent.value;
            int ordinal = ((ActionType) type).ordinal();
            RequestFactory requestFactory = this.requestFactory;
            BaseDelegate view = this.delegate;
            switch (ordinal) {
                // Case 0 builds the estimate picker: eight secondary buttons, one per
                // ESTIMATE_OPTIONS entry labelled with its formatted duration, plus a close button
                // and a button labelled with the estimate action text.
                case 0: {
                    ArrayList list = new ArrayList();
                    PredicateFunc dismiss = new PredicateFunc(6);
                    String dismissText = texts().getCloseText();
                    ButtonConfig dismissConfig = new ButtonConfig(dismissText, ButtonStyle.PRIMARY);
                    DialogAction dismissAction = new DialogAction(dismiss, dismissConfig);
                    ActionSupplier other = new ActionSupplier(14);
                    String otherText = texts().getEstimateActionText();
                    ButtonConfig otherConfig = new ButtonConfig(otherText, ButtonStyle.PRIMARY);
                    DialogAction otherAction = new DialogAction(other, otherConfig);
                    String title = texts().getEstimateTitle();
                    for (int i = 0; i < 8; i++) {
                        // The long literal keeps the product in long arithmetic; 20 minutes gives
                        // 1200000.
                        long duration = ESTIMATE_OPTIONS[i] * 60000L;
                        String label = requestFactory.durations().formatDuration(duration);
                        CustomEstimationSupplier supplier = new CustomEstimationSupplier(duration);
                        list.add(new DialogAction(supplier, new ButtonConfig(label, ButtonStyle.SECONDARY)));
                    }
                    DialogPresenter dialog = ((InstantBookingBinding) view).dialog;
                    dialog.selectItem(new OptionListRequest(null, list, dismissAction, otherAction, title));
                    return;
                }
                // Case 1 copies the RideStatus flags, shows or hides the timeline and refreshes
                // the buttons before touching the countdown.
                case 1: {
                    RideStatus status = (RideStatus) data;
                    this.canAccept = status.canAccept;
                    this.canReject = status.canReject;
                    this.canBid = status.canBid;
                    this.biddingActive = status.biddingActive;
                    InstantBookingBinding binding = (InstantBookingBinding) view;
                    TimelinePresenter timeline = binding.timeline;
                    boolean timerVisible = status.timerVisible;
                    timeline.setVisible(timerVisible);
                    updateButtons();
                    boolean timerFrozen = status.timerFrozen;
                    Long start = status.start;
                    Long end = status.end;
                    long currentTime = this.clock.currentTime();
                    // Animates only while visible, unfrozen and before end. Example: start 1000,
                    // end 61000, now 31000 gives duration 60000 with 30000 left; with a null start
                    // the duration is 0 and the time left is clamped to 0 as well.
                    if (timerVisible && end != null && currentTime < end && !timerFrozen) {
                        long duration = start != null ? end - start : 0L;
                        long timeLeft = end - currentTime;
                        // the remaining time never exceeds the full duration
                        timeline.animateProgress(duration, timeLeft > duration ? duration : timeLeft);
                        return;
                    }
                    // A visible timer that is frozen or already past end keeps its current state;
                    // a hidden one stops and shows the expired label, which bindBooking hides
                    // again.
                    if (!timerVisible) {
                        timeline.stopAnimation();
                        binding.expiredLabel.setVisible(true);
                    }
                    return;
                }
                case 2: {
                    // Case 2 writes the price text to etaLabel2 and the arrival estimate to
                    // estimateButton.
                    EstimationInfo estimate = (EstimationInfo) data;
                    Long price = estimate.distance;
                    String priceText = null;
                    AmountFormatter formatter = requestFactory.formatterFor(null);
                    // Distances below 100 are treated as absent and hide the label.
                    if (price != null && price >= 100L) {
                        priceText = formatter.format(price.longValue());
                    }
                    Long duration = estimate.duration;
                    Location2 location = estimate.location;
                    DurationFormatter durations = requestFactory.durations();
                    String durationText;
                    // A missing duration shows "?"; known durations are raised to at least one
                    // minute, so 30000 is shown as 60000.
                    if (duration == null) {
                        durationText = "?";
                    } else {
                        durationText = durations.formatDuration(Math.max(duration.longValue(), 60000L));
                    }
                    // marked as approximate unless the location accuracy is 75 or better
                    String estimateText = location == null || !(location.accuracy <= 75.0F) ? "~" + durationText : durationText;
                    InstantBookingBinding binding = (InstantBookingBinding) view;
                    binding.etaLabel2.setText(priceText);
                    binding.etaLabel2.setVisible(priceText != null);
                    binding.estimateButton.setText(estimateText);
                    return;
                }
                // Cases 3 and 5 set a switch from the Boolean payload, on the price label and on
                // the offline switch respectively.
                case 3: {
                    BasePresenter priceLabel = ((InstantBookingBinding) view).priceLabel2;
                    priceLabel.stateSwitch.setChecked((Boolean) data);
                    return;
                }
                // Case 4 shows a notice dialog with an action button and a close button.
                case 4: {
                    DialogPresenter dialog = ((InstantBookingBinding) view).dialog;
                    DialogBuilder menu = new DialogBuilder(3);
                    menu.title = texts().getNoticeTitle();
                    menu.message = texts().getNoticeMessage();
                    menu.addAction(new ActionSupplier(13), texts().getNoticeActionText());
                    menu.addDismiss(new PredicateFunc(6), texts().getCloseText());
                    dialog.selectItem(menu.build());
                    return;
                }
                case 5:
                    ((InstantBookingBinding) view).offlineSwitch.stateSwitch.setChecked((Boolean) data);
                    return;
                default:
                    return;
            }
        }
        super.handleEvent(event);
    }

    /**
     * Only fixed-price tariffs allow cancelling; the booking must be a Trip or the cast throws.
     */
    @Override
    public final boolean isCancellable(TripBase booking) {
        Trip typedBooking = (Trip) booking;
        return app.map.PriceCalculator.isFixedPrice(typedBooking.getTariff());
    }

    @Override
    public final BookingType bookingType() {
        return BookingType.INSTANT_BOOKING;
    }

    /**
     * Runs after the base so updateButtons sees the new paymentEnabled value.
     */
    @Override
    public final void setLoading(boolean loading) {
        super.setLoading(loading);
        updateButtons();
    }

    /**
     * Runs after the base binding, so where both touch a control, such as pickupTimeValue, the
     * setting made here wins.
     */
    @Override
    public final void bindBooking(Trip booking) {
        super.bindBooking(booking);
        double surge = booking.getSurge();
        InstantBookingBinding view = (InstantBookingBinding) delegate;
        // The surge flag shows only for a multiplier above 1.0; the formatted multiplier is
        // written to distanceLabel2 either way.
        view.surgeFlag.setVisible(surge > 1.0d);
        SimplePresenter surgeLabel = view.distanceLabel2;
        surgeLabel.setText(this.requestFactory.surge().format(surge));
        view.fixedFlag.setVisible(booking.getRoute().destinationFlag != null);
        // Each new booking hides the expired label that custom case 1 may have shown.
        view.expiredLabel.setVisible(false);
        TripDetails tripDetails = (TripDetails) booking.data;
        PerMeasurementCost priceInfo = tripDetails == null ? null : tripDetails.perMeasurement;
        // With per-measurement data the label reads the formatted cost, a slash and the
        // measurement formatter's suffix; without it the label is hidden.
        if (priceInfo == null) {
            view.distanceLabel.setVisible(false);
        } else {
            view.distanceLabel.setVisible(true);
            StringBuilder sb = new StringBuilder();
            sb.append(this.requestFactory.costs().format(priceInfo.cost));
            sb.append("/");
            sb.append(this.requestFactory.formatterFor(priceInfo.measurement).suffix);
            String measurementSuffix = sb.toString();
            view.distanceLabel.setText(measurementSuffix);
        }
        // Shown if any of six conditions holds: surge above 1.0, a destination flag, payment
        // allowed, a per-measurement cost, an own payment method, or a finished booking.
        view.cancellationFeeView.setVisible(booking.getSurge() > 1.0d || booking.getRoute().destinationFlag != null || isPaymentAllowed(booking) || (booking.data == null ? null : ((TripDetails) booking.data).perMeasurement) != null || hasOwnPaymentMethod(booking) || booking.isFinished());
        boolean z = app.map.PriceCalculator.isFixedPrice(booking.getTariff());
        // Replaces the base rule, which showed the pickup time whenever one existed; here only
        // fixed-price tariffs show it.
        view.pickupTimeValue.setVisible(z);
        // The arrival distance is formatted with the driverDetails formatter; the arrival time
        // comes from TripDetails.estimation when both exist.
        Long startTime = booking.getArrivalDistance();
        Long arriveTime = null;
        TripDetails tripDetails2 = (TripDetails) booking.data;
        if (tripDetails2 != null) {
            Estimation estimation = tripDetails2.estimation;
            if (estimation != null) {
                arriveTime = estimation.arriveTime;
            }
        }
        // The price tag is always shown, but its text is set only when an arrival distance exists.
        view.priceTag.setVisible(true);
        if (startTime != null) {
            view.priceTag.setText(texts().formatEstimate(this.requestFactory.durations().formatDuration(arriveTime), this.requestFactory.formatterFor(this.driverDetails).format(startTime.longValue())));
        }
    }
}
