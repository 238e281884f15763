/*
 * Shared presenter logic for the two offer screens, instant and pre-booked: it turns offer events
 * into view changes, offer sounds and dialogs. The subclasses' onEvent pass every event they don't
 * consume to handleEvent, which dispatches on the event type's ordinal and keeps three flags
 * across calls. bindBooking fills the shared labels from a Trip; subclasses call it first and then
 * override some visibilities, so their settings win. setLoading and createEvents are extended the
 * same way, by calling the base version first or merging its stream with their own.
 */
package app.booking;

import app.api.UnitSystem;
import app.core.util.BaseHandler;
import app.core.util.Settings2;
import app.dispatch4.ObjectPairFactory;
import app.events.GeoEvent;
import app.events.OfferEventType;
import app.init.SoundManager;
import app.labels.OrderLabel;
import app.logging.BookingType;
import app.messages.CustomerDetails;
import app.messages.TripDetails;
import app.model.OrderInfo;
import app.money.DurationFormatter;
import app.orderflow.ActionSupplier;
import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;
import app.request.RequestFactory;
import app.screens.ActionHandler;
import app.localization.LocalizedText;
import app.trips.Trip;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.request.DialogRequest;
import app.dialogs.DialogBuilder;
import app.dialogs.MessageDialog;
import app.dialogs.actions.DialogAction;
import app.util.CollectionUtils;
import app.util.RouteSnapshot;
import app.ui.overlay.BufferedPresenter;
import ui.actions.CreditCardAction;

public abstract class BaseBookingPresenter extends OrderPresenterBase {
    /**
     * Plays the bookingType() sound on ordinal 4 and is stopped on ordinal 5;
     * BookingPresenterFactory assigns it only after the constructor has returned.
     */
    public SoundManager controller;
    /**
     * Source of currentTime() for the countdowns in the subclasses' onEvent; like controller, it
     * is set by the factory after construction.
     */
    public RouteSnapshot clock;
    /**
     * Holds the last payload of ordinal 2 and starts null; bindBooking passes it to
     * requestFactory.formatterFor when formatting times.
     */
    public UnitSystem driverDetails;
    /**
     * Set when a sound request (ordinal 4) arrives while context.navigation is null; cleared when
     * the sound plays or when ordinal 5 arrives.
     */
    public boolean requestPending;
    /**
     * Set by ordinals 8 and 9 when they open a dialog; ordinal 10 closes the dialog only while
     * this is set, and ordinals 7 and 11 and showDefaultMessage reset it.
     */
    public boolean searching;
    /**
     * Set by ordinal 5 with a true payload and never cleared by this class; while set, ordinal 4
     * plays no sound.
     */
    public boolean tripStarted;

    /**
     * The casts need delegate to already be an ExtendedOrderPanelBase once the superclass
     * constructor returns; both subclasses' createView return subclasses of it.
     */
    public BaseBookingPresenter(OrderInfo info) {
        super(info);
        ((ExtendedOrderPanelBase) delegate).startButton.setText(texts().getStartText());
        ((ExtendedOrderPanelBase) delegate).addListener(new ActionHandler(this, 8));
    }

    /**
     * Binds the exit button and interaction view to CreditCardAction values and adds the dialog's
     * result stream; both subclasses merge this stream with their own, so these events reach both
     * booking screens.
     */
    @Override
    public Observable createEvents() {
        Settings2 s = new Settings2(this, new ObjectPairFactory(5));
        ExtendedOrderPanelBase view = (ExtendedOrderPanelBase) delegate;
        s.bind(view.exitButton, CreditCardAction.EXIT);
        s.bind(view.interactionView, CreditCardAction.USER_INTERACTED_WITH_APP);
        s.register(view.dialog.results);
        return s.build();
    }

    /**
     * Final, so the searching reset always happens before the default message; ordinal 6 routes
     * here too.
     */
    @Override
    public final void showDefaultMessage() {
        this.searching = false;
        super.showDefaultMessage();
    }

    /**
     * Gates whether bindBooking shows the customer name; PreBookingPresenter ties it to a tariff
     * flag.
     */
    public boolean canShowOffer(Trip booking) {
        return true;
    }

    /**
     * Ordinal 0 and any ordinal above 11 do nothing. Each case casts value to the type it expects,
     * so a mismatched payload throws ClassCastException, and a null Boolean payload throws
     * NullPointerException when unboxed.
     */
    public void handleEvent(GeoEvent event) {
        OfferEventType evtName = (OfferEventType) event.type;
        Object evtData = event.value;
        switch (evtName.ordinal()) {
            case 1:
                setLoading(((Boolean) evtData).booleanValue());
                return;
            case 2:
                this.driverDetails = (UnitSystem) evtData;
                return;
            case 3:
                bindBooking((Trip) evtData);
                return;
            case 4:
                // Ordinal 4 plays the offer sound unless the trip has started; without navigation
                // the request is only recorded in requestPending.
                if (!this.tripStarted) {
                    if (this.context.navigation != null) {
                        this.requestPending = false;
                        this.controller.play(bookingType());
                        return;
                    }
                    this.requestPending = true;
                }
                return;
            case 5:
                // Ordinal 5 stops any sound; a true payload marks the trip started, while a false
                // one leaves tripStarted as it was.
                if (((Boolean) evtData).booleanValue()) {
                    this.tripStarted = true;
                }
                this.requestPending = false;
                this.controller.stop();
                return;
            case 6:
                showDefaultMessage();
                return;
            case 7:
                // Ordinal 7 shows a message dialog with one primary button labelled from
                // session().getUserId(); because searching is now false, a later ordinal 10 leaves
                // this dialog open.
                this.searching = false;
                PredicateFunc predicate = new PredicateFunc(6);
                ButtonConfig config = new ButtonConfig(this.requestFactory.session().getUserId(), ButtonStyle.PRIMARY);
                DialogAction action1 = new DialogAction(predicate, config);
                MessageDialog request = new MessageDialog(null, this.texts().getRequestText(), action1);
                ((ExtendedOrderPanelBase) delegate).dialog.selectItem(request);
                return;
            case 8:
                // Ordinals 8 and 9 open dialogs that ordinal 10 may close, so both set searching
                // first.
                this.searching = true;
                DialogBuilder menu = new DialogBuilder(3);
                menu.title = this.texts().getTitleText();
                menu.message = this.texts().getSubtitleText();
                menu.addOption(new ActionSupplier(12), this.requestFactory.session().getUserId());
                DialogRequest menu2 = menu.build();
                ((ExtendedOrderPanelBase) delegate).dialog.selectItem(menu2);
                return;
            case 9:
                this.searching = true;
                ActionSupplier supplier = new ActionSupplier(9);
                ButtonConfig buttonConfig = new ButtonConfig(this.requestFactory.session().getUserId(), ButtonStyle.PRIMARY);
                DialogAction action = new DialogAction(supplier, buttonConfig);
                MessageDialog request2 = new MessageDialog(this.texts().getFirstText(), this.texts().getSecondText(), action);
                ((ExtendedOrderPanelBase) delegate).dialog.selectItem(request2);
                return;
            case 10:
                // Ordinal 10 closes the dialog only if it came from ordinal 8 or 9 and was not
                // followed by 7, 11 or showDefaultMessage.
                if (this.searching) {
                    ((ExtendedOrderPanelBase) delegate).dialog.clearSelection();
                    this.searching = false;
                    return;
                }
                return;
            case 11:
                // Ordinal 11 shows a two-button dialog, one labelled with the cancel text and one
                // from session().getDriverId(); searching is cleared so ordinal 10 won't dismiss
                // it.
                this.searching = false;
                DialogBuilder menu3 = new DialogBuilder(3);
                menu3.title = this.texts().getHeaderText();
                menu3.message = this.texts().getFooterText();
                menu3.addOption(new ActionSupplier(10), this.texts().getCancelText());
                menu3.addAction(new ActionSupplier(11), this.requestFactory.session().getDriverId());
                DialogRequest menu4 = menu3.build();
                ((ExtendedOrderPanelBase) delegate).dialog.selectItem(menu4);
                return;
            default:
                return;
        }
    }

    /**
     * Stores the flag in paymentEnabled, which InstantBookingPresenter.updateButtons reads to
     * disable its start and bid buttons. While loading, the options view is shown and the cancel
     * button and timeline are disabled; loading=false reverses all three.
     */
    public void setLoading(boolean loading) {
        this.paymentEnabled = loading;
        OrderPanelBase view = (OrderPanelBase) delegate;
        view.optionsVisible.setVisible(loading);
        boolean enabled = !loading;
        view.cancelButton.setEnabled(enabled);
        ((ExtendedOrderPanelBase) delegate).timeline.setEnabled(enabled);
    }

    public void bindBooking(Trip booking) {
        bindOrder(booking);
        OrderLabel orderLabel = BaseHandler.buildLabel(booking, this.texts());
        // The fare label and star icon are shown only when BaseHandler.buildLabel returns a label.
        boolean isSupplyPriceAdded = false;
        if (orderLabel != null) {
            isSupplyPriceAdded = true;
        }
        ((ExtendedOrderPanelBase) delegate).fareLabel.setVisible(isSupplyPriceAdded);
        ((ExtendedOrderPanelBase) delegate).starIcon.setVisible(isSupplyPriceAdded);
        if (isSupplyPriceAdded) {
            ((ExtendedOrderPanelBase) delegate).fareLabel.setText(orderLabel.text);
        }
        // The name comes from TripDetails.customer.fullName; null data or a null customer leaves
        // it null, which hides notesLabel.
        String customerName = null;
        if (canShowOffer(booking)) {
            TripDetails tripDetails = (TripDetails) booking.data;
            CustomerDetails customer = tripDetails == null ? null : tripDetails.customer;
            if (customer != null) {
                customerName = CollectionUtils.formatName(customer.fullName);
            }
            ((ExtendedOrderPanelBase) delegate).notesLabel.setText(customerName);
            ((ExtendedOrderPanelBase) delegate).notesLabel.setVisible(customerName != null);
        } else {
            ((ExtendedOrderPanelBase) delegate).notesLabel.setVisible(false);
            ((ExtendedOrderPanelBase) delegate).notesLabel.setText(null);
        }
        // customerName is filled again from the booking regardless of canShowOffer, so the test
        // below checks canShowOffer itself; the container hides only when neither a shown name nor
        // a fare label exists.
        TripDetails tripDetails2 = (TripDetails) booking.data;
        CustomerDetails customer2 = tripDetails2 == null ? null : tripDetails2.customer;
        if (customer2 != null) {
            customerName = CollectionUtils.formatName(customer2.fullName);
        }
        if ((customerName == null || !canShowOffer(booking)) && !isSupplyPriceAdded) {
            ((ExtendedOrderPanelBase) delegate).infoContainer.setVisible(false);
        } else {
            ((ExtendedOrderPanelBase) delegate).infoContainer.setVisible(true);
        }
        Long pickupTime = booking.getPickupTime();
        Long arriveTime = booking.getArriveTime();
        // Text is set only when both times exist, while visibility below follows pickupTime alone;
        // InstantBookingPresenter later overrides that visibility.
        if (pickupTime != null && arriveTime != null) {
            BufferedPresenter bufferedPresenter = ((ExtendedOrderPanelBase) delegate).pickupTimeValue;
            LocalizedText texts = texts();
            DurationFormatter durations = this.requestFactory.durations();
            RequestFactory requestFactory = this.requestFactory;
            // Joins the arriveTime duration text and pickupTime, formatted with the driverDetails
            // formatter, through texts().formatRange.
            bufferedPresenter.setText(texts.formatRange(durations.formatDuration(arriveTime), requestFactory.formatterFor(this.driverDetails).format(pickupTime.longValue())));
        }
        BufferedPresenter bufferedPresenter2 = ((ExtendedOrderPanelBase) delegate).pickupTimeValue;
        bufferedPresenter2.setVisible(pickupTime != null);
    }

    /**
     * Chooses the sound that ordinal 4 plays.
     */
    public abstract BookingType bookingType();
}
