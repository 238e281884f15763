/*
 * Drives the order details screen of a trip. createDelegate builds the DriverOnTheWayFeature with
 * its cards, labels and buttons, and the constructor fills in their fixed texts. createObservable
 * maps those widgets to TripActionType actions, and handleEvent turns incoming OrderEvent values
 * into visibility, text and list updates or into dialogs. The four dispatch helpers build the
 * repeated dialog shapes (cancel reasons, call, cancel confirmation, fee confirmation) as
 * RequestBuilder requests shown on the feature's dialog. The constructor, createObservable,
 * handleEvent and the helpers all cast super_delegate to DriverOnTheWayFeature, so that field must
 * hold such an object.
 */
package app.driver2;

import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.ScrollablePresenter;
import app.screens.SimplePresenter;
import app.screens.ModePresenter;
import app.screens.Presenter;
import app.screens.RouteListPresenter;
import app.screens.StepFlow;

import app.core.util.Settings2;

import app.ui.overlay.DialogPresenter;
import app.ui.overlay.BufferedPresenter;

import app.rx.IndexedAction;
import io.reactivex.rxjava3.core.Observable;

import app.messages.OrderChangeReason;
import app.messages.OrderState;
import app.messages.AllowedReason;
import app.messages.TripState;

import ui.actions.TripActionType;

import app.api.RouteSegment;
import app.api.User;
import app.api.Money;

import app.common.AddressLines;
import app.common.TextChecks;

import app.dispatch4.ObjectPairFactory;

import app.tasks.ModuleScope;

import app.ui.contract.ButtonStyle;
import app.ui.contract.ButtonConfig;

import app.driver.factory.ActivityAccessor;
import app.driver.factory.EventFactory;

import app.ui2.ListItemRenderer;

import app.model.OrderInfo;
import app.model.TaggedValue;
import app.events.OrderEvent;
import app.events.BannerEvent;

import app.controller.BaseController;

import app.localization.LocalizedString;

import app.data.result.ResultBuilder;

import app.money.MoneyFormat;

import app.supplier.ViewFactorySupplier;

import java.util.ArrayList;
import java.util.List;

import app.trips.ActiveTrip;

import app.driver.DriverInfo;

import app.request.RequestFactory;

import app.feature.BaseFeature;

import app.res.AppResources;

import app.status.OrderStatusFormatter;

import app.reason.ReasonFormatter;

import app.phone.PhoneFormatter;

import app.route.RouteFactory;

import app.ui.request.ActionRequest;

import app.ui.builder.RequestBuilder;

import app.provider.ServiceGraph;

public final class OrderDetailsPresenter extends BaseFeature {
    public final ResultBuilder resultBuilder;
    public final ConsentSettings consentSettings;

    /**
     * Reads requestFactory, icons and super_delegate right after super returns, so they must
     * already be set by then. The cancel and navigate labels are set twice: on dropoffButton and
     * dropoffIcon, which createObservable binds to CANCEL_ORDER and OPEN_INTEGRATION, and on
     * cancelButton and navigateButton, which are bound to the linked-order actions. messageButton
     * and helpButton reuse the call and message texts of callButton and chatButton. handleEvent
     * never calls setValue on a widget set here, so these texts stay as written.
     */
    public OrderDetailsPresenter(OrderInfo orderInfo, ServiceGraph serviceGraph) {
        super(orderInfo, 1);
        // The stops' address lines, made over the screen's texts and formats as the session makes its own.
        this.resultBuilder = new ResultBuilder(this.requestFactory);
        AppResources appResources = this.requestFactory.getConfig();
        LocalizedString localizedString = this.getLocalization();
        // Stores, with the SECONDARY style, the same consent text that dispatchConfirmCancel uses
        // as the label of its confirm entry.
        this.consentSettings = new ConsentSettings(appResources.getConsentText(), ButtonStyle.SECONDARY);
        ((DriverOnTheWayFeature)this.super_delegate).detailsToggle.setVisible(false);
        ((DriverOnTheWayFeature)this.super_delegate).menuToggle.setValue(this.icons.get("ARROW_LEFT"));
        ((DriverOnTheWayFeature)this.super_delegate).orderStatus.setValue(localizedString.getOrderTitle());
        ((DriverOnTheWayFeature)this.super_delegate).dropoffButton.setValue(localizedString.getCancelLabel());
        ((DriverOnTheWayFeature)this.super_delegate).dropoffIcon.setValue(localizedString.getNavigateLabel());
        ((DriverOnTheWayFeature)this.super_delegate).callButton.setValue(this.requestFactory.getConfig().getCallText());
        ((DriverOnTheWayFeature)this.super_delegate).chatButton.setValue(this.requestFactory.getConfig().getMessageText());
        ((DriverOnTheWayFeature)this.super_delegate).vehicleLabel.setValue(localizedString.getCallLabel());
        ((DriverOnTheWayFeature)this.super_delegate).cancelButton.setValue(localizedString.getCancelLabel());
        ((DriverOnTheWayFeature)this.super_delegate).navigateButton.setValue(localizedString.getNavigateLabel());
        ((DriverOnTheWayFeature)this.super_delegate).messageButton.setValue(this.requestFactory.getConfig().getCallText());
        ((DriverOnTheWayFeature)this.super_delegate).helpButton.setValue(this.requestFactory.getConfig().getMessageText());
        ((DriverOnTheWayFeature)this.super_delegate).markerButton.setValue("SOS");
        ((DriverOnTheWayFeature)this.super_delegate).routeView.setRenderer(new ListItemRenderer(4));
    }

    /**
     * Registers one TripActionType per interactive widget on a Settings2 and returns the
     * Observable that settings2.build() yields once every binding is in place.
     */
    @Override
    public final Observable createObservable() {
        Settings2 settings2 = new Settings2(this, new ObjectPairFactory(18));
        DriverOnTheWayFeature feature = (DriverOnTheWayFeature)this.super_delegate;
        settings2.bind(feature.menuToggle, TripActionType.EXIT);
        // The order status widget and the pickup button share SWITCH_DETAILS_VIEW_MODE, so both
        // produce the same action.
        StepFlow orderStatus = feature.orderStatus;
        TripActionType switchDetails = TripActionType.SWITCH_DETAILS_VIEW_MODE;
        settings2.bind(orderStatus, switchDetails);
        settings2.bind(feature.pickupButton, switchDetails);
        // tipButton goes through bindOnly rather than bind; it is one of the two createView-made
        // widgets, and handleEvent case 1 sets its Boolean value.
        settings2.bindOnly(feature.tipButton, TripActionType.SWITCH_TRAFFIC);
        settings2.bind(feature.tipCard, TripActionType.NAVIGATE);
        settings2.bind(feature.dropoffButton, TripActionType.CANCEL_ORDER);
        settings2.bind(feature.dropoffIcon, TripActionType.OPEN_INTEGRATION);
        // mapView is also the widget whose altState and String value handleEvent cases 17 and 19
        // update.
        settings2.bind(feature.mapView, TripActionType.CONFIRM_SWIPE_ACTION);
        settings2.bind(feature.callButton, TripActionType.CALL);
        settings2.bind(feature.chatButton, TripActionType.MESSAGE);
        // The second button set (cancel, navigate, message, help) maps to the linked-order
        // counterparts of the actions bound above.
        settings2.bind(feature.cancelButton, TripActionType.CANCEL_LINKED_ORDER);
        settings2.bind(feature.navigateButton, TripActionType.OPEN_LINKED_INTEGRATION);
        settings2.bind(feature.messageButton, TripActionType.CALL_LINKED);
        settings2.bind(feature.helpButton, TripActionType.MESSAGE_LINKED);
        settings2.bind(feature.markerButton, TripActionType.CALL_EMERGENCY);
        // Binds the actions of the dialog on which handleEvent and the dispatch helpers show every
        // request they build.
        settings2.bindDialog(feature.dialog.actions);
        return settings2.build();
    }

    /**
     * Every presenter gets the feature as owner plus an indexed accessor. ScreenStateExtractor
     * indices 0 to 27 and ActivityAccessor indices 19 to 29 are each used exactly once. Fields
     * such as menuToggle, orderStatus, detailsToggle, orderStatusView and dialog are not assigned
     * here, yet the rest of this class reads them from the returned object.
     */
    @Override
    public final BaseDelegate createDelegate() {
        DriverOnTheWayFeature driverOnTheWayFeature = new DriverOnTheWayFeature(this);
        driverOnTheWayFeature.pickupCard = new BasePresenter(driverOnTheWayFeature, new ActivityAccessor(19));
        driverOnTheWayFeature.pickupButton = new StepFlow(driverOnTheWayFeature, new ActivityAccessor(21));
        driverOnTheWayFeature.pickupLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(3));
        driverOnTheWayFeature.dropoffButton = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(14));
        driverOnTheWayFeature.dropoffIcon = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(15));
        driverOnTheWayFeature.dropoffLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(16));
        driverOnTheWayFeature.fareCard = new BasePresenter(driverOnTheWayFeature, new ScreenStateExtractor(17));
        driverOnTheWayFeature.fareList = new Presenter(driverOnTheWayFeature, new ScreenStateExtractor(18));
        driverOnTheWayFeature.fareLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(19));
        driverOnTheWayFeature.etaCard = new BasePresenter(driverOnTheWayFeature, new ScreenStateExtractor(20));
        driverOnTheWayFeature.etaLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(0));
        driverOnTheWayFeature.routeListHolder = new Presenter(driverOnTheWayFeature, new ScreenStateExtractor(11));
        driverOnTheWayFeature.callButton = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(21));
        driverOnTheWayFeature.chatButton = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(22));
        driverOnTheWayFeature.statusCard = new BasePresenter(driverOnTheWayFeature, new ScreenStateExtractor(23));
        driverOnTheWayFeature.statusLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(24));
        driverOnTheWayFeature.vehicleCard = new BasePresenter(driverOnTheWayFeature, new ScreenStateExtractor(25));
        driverOnTheWayFeature.vehicleLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(26));
        driverOnTheWayFeature.routeView = new RouteListPresenter(driverOnTheWayFeature, new ScreenStateExtractor(27));
        driverOnTheWayFeature.routeLabel = new SimplePresenter(driverOnTheWayFeature, new ActivityAccessor(20));
        driverOnTheWayFeature.cancelButton = new StepFlow(driverOnTheWayFeature, new ActivityAccessor(22));
        driverOnTheWayFeature.navigateButton = new StepFlow(driverOnTheWayFeature, new ActivityAccessor(23));
        driverOnTheWayFeature.driverCard = new BasePresenter(driverOnTheWayFeature, new ActivityAccessor(24));
        driverOnTheWayFeature.driverLabel = new SimplePresenter(driverOnTheWayFeature, new ActivityAccessor(25));
        driverOnTheWayFeature.driverList = new Presenter(driverOnTheWayFeature, new ActivityAccessor(26));
        driverOnTheWayFeature.messageButton = new StepFlow(driverOnTheWayFeature, new ActivityAccessor(27));
        driverOnTheWayFeature.helpButton = new StepFlow(driverOnTheWayFeature, new ActivityAccessor(28));
        driverOnTheWayFeature.paymentCard = new BasePresenter(driverOnTheWayFeature, new ActivityAccessor(29));
        driverOnTheWayFeature.paymentLabel = new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(1));
        // Kept in a local because this same presenter becomes the first member of bottomSheet.
        // handleEvent case 9 therefore emits state on an object the bottom sheet also holds.
        BasePresenter messageToggle = driverOnTheWayFeature.messageToggle = new BasePresenter(driverOnTheWayFeature, new ScreenStateExtractor(2));
        driverOnTheWayFeature.tipCard = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(4));
        // tipButton and mapButton come from createView instead of a constructor; handleEvent sets
        // Boolean values on them in cases 1 and 18.
        driverOnTheWayFeature.tipButton = driverOnTheWayFeature.createView(new ScreenStateExtractor(5));
        driverOnTheWayFeature.mapView = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(6));
        driverOnTheWayFeature.mapButton = driverOnTheWayFeature.createView(new ScreenStateExtractor(7));
        // Captured so it can be hidden before returning; handleEvent case 6 later emits its state,
        // and the constructor gives it the fixed SOS label.
        StepFlow markerButton = driverOnTheWayFeature.markerButton = new StepFlow(driverOnTheWayFeature, new ScreenStateExtractor(8));
        // The four presenters built inline here are stored in no other field, so bottomSheet is
        // the only way to reach them.
        driverOnTheWayFeature.bottomSheet = new ModuleScope(
            messageToggle,
            new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(9)),
            new ModePresenter(driverOnTheWayFeature, new ScreenStateExtractor(10)),
            new ModePresenter(driverOnTheWayFeature, new ScreenStateExtractor(12)),
            new SimplePresenter(driverOnTheWayFeature, new ScreenStateExtractor(13)));
        // The emergency button starts hidden regardless of the label the constructor gives it.
        markerButton.setVisible(false);
        return driverOnTheWayFeature;
    }

    /**
     * Switches on the ordinal of the OrderEvent carried by a BannerEvent, so the case numbers
     * follow the declaration order of OrderEvent; reordering its constants would remap every case.
     * The value must have the runtime type each case casts it to (Boolean, String, ActiveTrip,
     * Money, List, OrderState or OrderChangeReason), otherwise a ClassCastException is thrown.
     * Ordinals without a case fall to default and change nothing.
     */
    @Override
    public final void handleEvent(TaggedValue taggedValue) {
        TaggedValue bannerEvent = (BannerEvent) taggedValue;
        Enum type = bannerEvent.type;
        Object object = bannerEvent.value;
        // An event whose type is null throws NullPointerException here, before any case runs.
        int ordinal = ((OrderEvent) type).ordinal();
        // Shared result for the button visibility worked out in cases 14 and 15. It starts false,
        // only those cases set it, and each case returns or breaks, so it never carries over
        // between events; case 20 reads it while it is still false.
        boolean visible = false;
        RequestFactory requestFactory = this.requestFactory;
        BaseDelegate delegate = this.super_delegate;
        switch (ordinal) {
            case 0: {
                Boolean expanded = (Boolean) object;
                // Unboxing throws NullPointerException when the event value is null.
                boolean booleanValue = expanded;
                DriverOnTheWayFeature feature = (DriverOnTheWayFeature) delegate;
                feature.detailsToggle.state.emit(expanded);
                BasePresenter menuToggle = feature.menuToggle;
                // Example: true disables menuToggle, dropoffButton and cancelButton; false enables
                // them again. The raw flag also feeds detailsToggle's state, although the
                // constructor hid that toggle.
                boolean enabled = !booleanValue;
                menuToggle.setEnabled(enabled);
                feature.dropoffButton.setEnabled(enabled);
                feature.cancelButton.setEnabled(enabled);
                return;
            }
            // Cases 1 to 4, 6 to 8, 10, 11, 13, 16 and 17 pass the Boolean to a single widget's
            // state or value; cases 9 and 12 each spread one flag over three widgets.
            case 1:
                ((DriverOnTheWayFeature) delegate).tipButton.setValue((Boolean) object);
                return;
            case 2:
                ((DriverOnTheWayFeature) delegate).pickupCard.state.emit((Boolean) object);
                return;
            case 3:
                ((DriverOnTheWayFeature) delegate).statusCard.state.emit((Boolean) object);
                return;
            case 4:
                ((DriverOnTheWayFeature) delegate).paymentCard.state.emit((Boolean) object);
                return;
            // Formats the order state with the current localization into orderStatusView, a widget
            // distinct from the orderStatus whose title the constructor sets.
            case 5:
                ((DriverOnTheWayFeature) delegate).orderStatusView.setValue(OrderStatusFormatter.format((OrderState) object, this.getLocalization()));
                return;
            case 6:
                ((DriverOnTheWayFeature) delegate).markerButton.state.emit((Boolean) object);
                return;
            case 7:
                ((DriverOnTheWayFeature) delegate).tipCard.state.emit((Boolean) object);
                return;
            case 8:
                ((DriverOnTheWayFeature) delegate).fareCard.state.emit((Boolean) object);
                return;
            // One flag drives the drop-off button, the ETA card and messageToggle, which is also
            // the first member of bottomSheet.
            case 9: {
                Boolean shown = (Boolean) object;
                DriverOnTheWayFeature feature = (DriverOnTheWayFeature) delegate;
                feature.dropoffButton.state.emit(shown);
                feature.etaCard.state.emit(shown);
                feature.messageToggle.state.emit(shown);
                return;
            }
            case 10:
                ((DriverOnTheWayFeature) delegate).pickupButton.state.emit((Boolean) object);
                return;
            case 11:
                ((DriverOnTheWayFeature) delegate).dropoffIcon.state.emit((Boolean) object);
                return;
            // One flag shows or hides driverCard, cancelButton and vehicleCard together.
            case 12: {
                Boolean shown = (Boolean) object;
                DriverOnTheWayFeature feature = (DriverOnTheWayFeature) delegate;
                feature.driverCard.state.emit(shown);
                feature.cancelButton.state.emit(shown);
                feature.vehicleCard.state.emit(shown);
                return;
            }
            case 13:
                ((DriverOnTheWayFeature) delegate).navigateButton.state.emit((Boolean) object);
                return;
            case 14: {
                // Unlike case 15, a null trip or a null driver is not checked here and throws
                // NullPointerException. getUser() is called again for each use rather than once.
                ActiveTrip trip = (ActiveTrip) object;
                DriverInfo driver = trip.driver;
                User user = driver.getUser();
                String name;
                // A missing user leaves name null; etaLabel then gets null and is hidden, and
                // dropoffLabel formats an empty string instead.
                if (user == null) {
                    name = null;
                } else {
                    name = user.name;
                }
                String address = trip.getAddress();
                boolean hasAddress = TextChecks.isNotEmpty(address);
                DriverOnTheWayFeature feature = (DriverOnTheWayFeature) delegate;
                BasePresenter statusLabel = feature.statusLabel;
                Presenter routeListHolder = feature.routeListHolder;
                SimplePresenter etaLabel = feature.etaLabel;
                Presenter fareList = feature.fareList;
                // statusLabel is visible only for a non-empty address. fareList receives the
                // formatted phone only in that case and otherwise keeps whatever value it already
                // had.
                statusLabel.setVisible(hasAddress);
                if (hasAddress) {
                    User addressUser = driver.getUser();
                    fareList.setValue(PhoneFormatter.format(addressUser == null ? null : addressUser.phone));
                    fareList.setEnabled(false);
                }
                feature.fareLabel.setValue(address);
                feature.statusLabel.setValue(address);
                etaLabel.setValue(name);
                etaLabel.setVisible(TextChecks.isNotEmpty(name));
                User phoneUser = driver.getUser();
                // routeListHolder always receives a phone value, formatted from null when there is
                // no user, and it is always disabled.
                routeListHolder.setValue(PhoneFormatter.format(phoneUser != null ? phoneUser.phone : null));
                routeListHolder.setEnabled(false);
                feature.dropoffLabel.setValue(this.getLocalization().formatName(name == null ? "" : name));
                // callButton shows when the driver status text is non-empty. chatButton shows in
                // that case too, or, with an empty status, when the trip state exists and its flag
                // is set. Example: empty status with tripState.flag true hides call and shows
                // chat; empty status with a null tripState hides both.
                String status = driver.getStatus();
                feature.callButton.setVisible(TextChecks.isNotEmpty(status));
                BasePresenter chatButton = feature.chatButton;
                if (!TextChecks.isNotEmpty(status)) {
                    TripState tripState = trip.getTripState();
                    if (tripState != null && tripState.flag) {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
                chatButton.setVisible(visible);
                return;
            }
            // A null trip is ignored entirely. This case fills the route list and the second
            // contact block, and it ends with break instead of return, which has the same effect
            // here.
            case 15: {
                ActiveTrip trip = (ActiveTrip) object;
                if (trip != null) {
                    Long time = trip.getTime();
                    DriverOnTheWayFeature feature = (DriverOnTheWayFeature) delegate;
                    SimplePresenter routeLabel = feature.routeLabel;
                    Presenter driverList = feature.driverList;
                    SimplePresenter driverLabel = feature.driverLabel;
                    SimplePresenter paymentLabel = feature.paymentLabel;
                    MoneyFormat moneyFormat = requestFactory.getMoneyFormat();
                    // A null time is formatted as 0 through requestFactory's money format, but the
                    // label is then hidden, so only a present time is ever visible.
                    long timeValue = time != null ? time.longValue() : 0L;
                    routeLabel.setValue(moneyFormat.format.format(Long.valueOf(timeValue)));
                    feature.routeLabel.setVisible(time != null);
                    RouteListPresenter routeView = feature.routeView;
                    ArrayList list = new ArrayList<>();
                    int stopCount = trip.getStopCount();
                    // Index 0 becomes the pickup row, the last index the final drop-off, and every
                    // index between a middle drop-off. Example: 3 stops give PICKUP_LOCATION,
                    // MIDDLE_DROPOFF_LOCATION, FINAL_DROPOFF_LOCATION. A single stop gives only
                    // PICKUP_LOCATION, because the index 0 check runs first, and 0 stops give an
                    // empty list.
                    for (int index = 0; index < stopCount; index++) {
                        AddressLines lines;
                        String key;
                        if (index == 0) {
                            lines = this.resultBuilder.buildLite(trip.getStop(index));
                            key = "PICKUP_LOCATION";
                        } else if (index == stopCount - 1) {
                            // The final row is built from trip.getRoute() through RouteFactory
                            // rather than from getStop(index), so the last stop entry itself is
                            // never read.
                            RouteSegment segment = RouteFactory.fromLocation(trip.getRoute(), null);
                            lines = this.resultBuilder.buildLite(segment);
                            key = "FINAL_DROPOFF_LOCATION";
                        } else {
                            lines = this.resultBuilder.buildLite(trip.getStop(index));
                            key = "MIDDLE_DROPOFF_LOCATION";
                        }
                        // Each row carries the key with the title and subtitle from buildLite, the
                        // three fields LocationItem.compareAfter compares.
                        list.add(new LocationItem(key, lines.title, lines.subtitle));
                    }
                    // The full list goes to the route view in one call, after every row has been
                    // built.
                    routeView.setItems(list);
                    DriverInfo driver = trip.driver;
                    User user = driver.getUser();
                    String name;
                    if (user == null) {
                        name = null;
                    } else {
                        name = user.name;
                    }
                    String address = trip.getAddress();
                    // paymentLabel, driverLabel and driverList follow the same null and visibility
                    // rules as statusLabel, etaLabel and routeListHolder in case 14, minus the
                    // fareList step.
                    paymentLabel.setVisible(TextChecks.isNotEmpty(address));
                    paymentLabel.setValue(address);
                    driverLabel.setValue(name);
                    driverLabel.setVisible(TextChecks.isNotEmpty(name));
                    User phoneUser = driver.getUser();
                    driverList.setValue(PhoneFormatter.format(phoneUser != null ? phoneUser.phone : null));
                    driverList.setEnabled(false);
                    // messageButton and helpButton follow the same status and trip-state rule as
                    // callButton and chatButton in case 14.
                    String status = driver.getStatus();
                    feature.messageButton.setVisible(TextChecks.isNotEmpty(status));
                    BasePresenter helpButton = feature.helpButton;
                    if (!TextChecks.isNotEmpty(status)) {
                        TripState tripState = trip.getTripState();
                        if (tripState != null && tripState.flag) {
                            visible = true;
                        }
                    } else {
                        visible = true;
                    }
                    helpButton.setVisible(visible);
                }
                break;
            }
            case 16:
                ((DriverOnTheWayFeature) delegate).dropoffLabel.state.emit((Boolean) object);
                return;
            case 17:
                ((DriverOnTheWayFeature) delegate).mapView.altState.emit((Boolean) object);
                return;
            case 18:
                ((DriverOnTheWayFeature) delegate).mapButton.setValue((Boolean) object);
                return;
            case 19:
                ((DriverOnTheWayFeature) delegate).mapView.setValue((String) object);
                return;
            // visible is still false here, so the label shows exactly when it is non-null; an
            // empty string still counts as shown.
            case 20: {
                String label = (String) object;
                DriverOnTheWayFeature feature = (DriverOnTheWayFeature) delegate;
                feature.pickupLabel.setValue(label);
                feature.pickupLabel.setVisible(label != null ? true : visible);
                return;
            }
            // Clears the dialog's selection without showing anything.
            case 21:
                ((DriverOnTheWayFeature) delegate).dialog.clearSelection();
                return;
            // Confirm prompt with a close entry, localized title and message in tripId and userId,
            // then a confirm entry and a dismiss entry, each tied to its own EventFactory code.
            case 22: {
                DialogPresenter dialog = ((DriverOnTheWayFeature) delegate).dialog;
                RequestBuilder requestBuilder = new RequestBuilder(3);
                requestBuilder.addParam(new EventFactory(11), requestFactory.getConfig().getCloseText());
                requestBuilder.tripId = this.getLocalization().getPromptTitle();
                requestBuilder.userId = this.getLocalization().getPromptMessage();
                requestBuilder.addOptional(new EventFactory(3), requestFactory.getConfig().getConfirmText());
                requestBuilder.addConditional(new EventFactory(4), requestFactory.getConfig().getDismissText());
                dialog.show(requestBuilder.build());
                return;
            }
            // Same shape as case 22, but with the linked prompt texts and a separate set of
            // EventFactory codes.
            case 23: {
                DialogPresenter dialog = ((DriverOnTheWayFeature) delegate).dialog;
                RequestBuilder requestBuilder = new RequestBuilder(3);
                requestBuilder.addParam(new EventFactory(5), requestFactory.getConfig().getCloseText());
                requestBuilder.tripId = this.getLocalization().getLinkedPromptTitle();
                requestBuilder.userId = this.getLocalization().getLinkedPromptMessage();
                requestBuilder.addOptional(new EventFactory(6), requestFactory.getConfig().getConfirmText());
                requestBuilder.addConditional(new EventFactory(7), requestFactory.getConfig().getDismissText());
                dialog.show(requestBuilder.build());
                return;
            }
            // Cases 24 and 25 show the same fee confirmation, with the plain or the linked
            // cancellation action; the value must be a Money.
            case 24:
                this.dispatchFeeConfirm((Money) object, TripActionType.CONFIRM_CANCELLATION_WITH_FEE);
                return;
            case 25:
                this.dispatchFeeConfirm((Money) object, TripActionType.CONFIRM_LINKED_CANCELLATION_WITH_FEE);
                return;
            // Call prompt whose close and dismiss entries both use IndexedAction(6), as the
            // dispatch helpers do; only the middle entry gets its own EventFactory code.
            case 26: {
                DialogPresenter dialog = ((DriverOnTheWayFeature) delegate).dialog;
                RequestBuilder requestBuilder = new RequestBuilder(3);
                requestBuilder.addParam(new IndexedAction(6), requestFactory.getConfig().getCloseText());
                requestBuilder.tripId = this.getLocalization().getCallDialogTitle();
                requestBuilder.userId = this.getLocalization().getCallDialogMessage();
                requestBuilder.addOptional(new EventFactory(8), this.getLocalization().getCallDialogAction());
                requestBuilder.addConditional(new IndexedAction(6), requestFactory.getConfig().getDismissText());
                dialog.show(requestBuilder.build());
                return;
            }
            // Cases 27 and 29 open the call confirmation through dispatchCallAction, with the
            // plain or the linked call action.
            case 27:
                this.dispatchCallAction(TripActionType.MAKE_CALL);
                return;
            // Linked call prompt shaped like case 26, except that the dismiss label comes from
            // localization instead of the config's dismiss text.
            case 28: {
                DialogPresenter dialog = ((DriverOnTheWayFeature) delegate).dialog;
                RequestBuilder requestBuilder = new RequestBuilder(3);
                requestBuilder.addParam(new IndexedAction(6), requestFactory.getConfig().getCloseText());
                requestBuilder.tripId = this.getLocalization().getLinkedCallDialogTitle();
                requestBuilder.userId = this.getLocalization().getLinkedCallDialogMessage();
                requestBuilder.addOptional(new EventFactory(12), this.getLocalization().getLinkedCallDialogAction());
                requestBuilder.addConditional(new IndexedAction(6), this.getLocalization().getLinkedCallDialogDismiss());
                dialog.show(requestBuilder.build());
                return;
            }
            case 29:
                this.dispatchCallAction(TripActionType.MAKE_LINKED_CALL);
                return;
            // Cases 30 and 31 expect a List of AllowedReason and build one dialog option per
            // reason.
            case 30:
                this.dispatchCancelReasons((List) object, TripActionType.CANCEL_ORDER_WITH_REASON);
                return;
            case 31:
                this.dispatchCancelReasons((List) object, TripActionType.CANCEL_LINKED_ORDER_WITH_REASON);
                return;
            // Cases 32 and 33 ask for cancel confirmation, with the plain or the linked action.
            case 32:
                this.dispatchConfirmCancel(TripActionType.CONFIRM_CANCEL_ORDER);
                return;
            case 33:
                this.dispatchConfirmCancel(TripActionType.CONFIRM_CANCEL_LINKED_ORDER);
                return;
            // Notice with no title and one PRIMARY OK button bound to IndexedAction(6); its
            // message comes from localization, while case 38 shows the config's notice text the
            // same way.
            case 34: {
                ScrollablePresenter scrollablePresenter = ((DriverOnTheWayFeature) delegate).dialog;
                IndexedAction indexedAction = new IndexedAction(6);
                String okText = requestFactory.getConfig().getOkText();
                ActionRequest actionRequest = new ActionRequest(indexedAction, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                com.appsflyer.internal.f_2.u(null, this.getLocalization().getNoticeMessage(), actionRequest, scrollablePresenter);
                return;
            }
            // Clears any dialog selection first, then picks the message. A positive first fee
            // wins, else a positive second fee, else a text chosen by the order state. Example: a
            // first fee with amount 0 and a second with amount 150 give the linked-fee message
            // with 150 run through the money formatter.
            case 35: {
                ActiveTrip trip = (ActiveTrip) object;
                BaseController controller = (DriverOnTheWayFeature) delegate;
                controller.dialog.clearSelection();
                OrderState orderState = trip.getState();
                Money money = trip.getFee();
                Money money2 = trip.getFee2();
                String message;
                // An amount of zero or below counts as no fee, so the check moves on to the next
                // source.
                if (money != null && money.amount > 0L) {
                    String formatted = requestFactory.getMoneyFormatter().format(money);
                    message = this.getLocalization().getCancelledWithFeeMessage(formatted);
                } else if (money2 != null && money2.amount > 0L) {
                    String formatted = requestFactory.getMoneyFormatter().format(money2);
                    message = this.getLocalization().getCancelledWithLinkedFeeMessage(formatted);
                } else {
                    // Ordinals 0, 4 and 5 have localized messages. Any other state falls back to
                    // its enum name and is reported to errorReporter as an IllegalStateException,
                    // yet the dialog is still shown with that raw text. getState() must not be
                    // null when neither fee applies.
                    int stateOrdinal = orderState.ordinal();
                    if (stateOrdinal != 0) {
                        if (stateOrdinal != 4) {
                            if (stateOrdinal != 5) {
                                message = orderState.toString();
                                IllegalStateException illegalStateException = new IllegalStateException(com.appsflyer.internal.f_2.l("Order cancellation dialog shown with not localized status state: ",
                                        message));
                                this.errorReporter.report(illegalStateException);
                            } else {
                                message = this.getLocalization().getFinalCancellationMessage();
                            }
                        } else {
                            message = this.getLocalization().getLateCancellationMessage();
                        }
                    } else {
                        message = this.getLocalization().getCancellationMessage();
                    }
                }
                // The single OK button carries EventFactory(9), and the dialog title is the
                // localized cancelled title.
                ScrollablePresenter scrollablePresenter = controller.dialog;
                EventFactory eventFactory = new EventFactory(9);
                String okText = requestFactory.getConfig().getOkText();
                ActionRequest actionRequest = new ActionRequest(eventFactory, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                com.appsflyer.internal.f_2.u(this.getLocalization().getCancelledTitle(), message, actionRequest, scrollablePresenter);
                return;
            }
            // Ordinal 0 gives the change message and 1 the alternate one; any other reason shows
            // its enum name, with no error report, unlike case 35.
            case 36: {
                OrderChangeReason orderChangeReason = (OrderChangeReason) object;
                int reasonOrdinal = orderChangeReason.ordinal();
                String message = reasonOrdinal != 0 ? reasonOrdinal != 1 ? orderChangeReason.toString() : this.getLocalization().getAlternateChangeMessage() : this.getLocalization().getChangeMessage();
                ScrollablePresenter scrollablePresenter = ((DriverOnTheWayFeature) delegate).dialog;
                EventFactory eventFactory = new EventFactory(10);
                String okText = requestFactory.getConfig().getOkText();
                ActionRequest actionRequest = new ActionRequest(eventFactory, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                com.appsflyer.internal.f_2.u(this.getLocalization().getOrderChangedTitle(), message, actionRequest, scrollablePresenter);
                return;
            }
            // Cancelled notice whose message embeds the charged fee, formatted from the Money
            // value; its OK button carries EventFactory(2).
            case 37: {
                ScrollablePresenter scrollablePresenter = ((DriverOnTheWayFeature) delegate).dialog;
                EventFactory eventFactory = new EventFactory(2);
                String okText = requestFactory.getConfig().getOkText();
                ActionRequest actionRequest = new ActionRequest(eventFactory, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                com.appsflyer.internal.f_2.u(this.getLocalization().getCancelledTitle(), this.getLocalization().getFeeChargedMessage(requestFactory.getMoneyFormatter().format((Money) object)), actionRequest, scrollablePresenter);
                return;
            }
            case 38: {
                ScrollablePresenter scrollablePresenter = ((DriverOnTheWayFeature) delegate).dialog;
                IndexedAction indexedAction = new IndexedAction(6);
                String okText = requestFactory.getConfig().getOkText();
                ActionRequest actionRequest = new ActionRequest(indexedAction, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                com.appsflyer.internal.f_2.u(null, requestFactory.getConfig().getNoticeText(), actionRequest, scrollablePresenter);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Shows a titled dialog with no message and one option per reason, each carrying a
     * ViewFactorySupplier with the action type and that reason and labelled by ReasonFormatter
     * against the config. The list must hold only AllowedReason values, because the unchecked cast
     * fails inside the loop otherwise. An empty list yields a dialog with only the close and
     * cancel entries.
     */
    public final void dispatchCancelReasons(List list, TripActionType tripActionType) {
        RequestBuilder requestBuilder = new RequestBuilder(3);
        IndexedAction indexedAction = new IndexedAction(6);
        RequestFactory requestFactory = this.requestFactory;
        requestBuilder.addParam(indexedAction, requestFactory.getConfig().getCloseText());
        requestBuilder.tripId = this.getLocalization().getCancelReasonTitle();
        for (AllowedReason allowedReason : (List<AllowedReason>) list) {
            requestBuilder.addOptional(new ViewFactorySupplier(22, tripActionType, allowedReason), ReasonFormatter.format(allowedReason, null, requestFactory.getConfig()));
        }
        requestBuilder.addConditional(new IndexedAction(6), requestFactory.getConfig().getCancelText());
        ((DriverOnTheWayFeature)this.super_delegate).dialog.show(requestBuilder.build());
    }

    /**
     * Call confirmation with a localized title, message and action text. The action entry is a
     * TripActionCallback holding the given type with 0 as its second argument, while close and
     * dismiss share IndexedAction(6).
     */
    public final void dispatchCallAction(TripActionType tripActionType) {
        DialogPresenter dialog = ((DriverOnTheWayFeature)this.super_delegate).dialog;
        RequestBuilder requestBuilder = new RequestBuilder(3);
        IndexedAction indexedAction = new IndexedAction(6);
        RequestFactory requestFactory = this.requestFactory;
        requestBuilder.addParam(indexedAction, requestFactory.getConfig().getCloseText());
        requestBuilder.tripId = this.getLocalization().getCallTitle();
        requestBuilder.userId = this.getLocalization().getCallMessage();
        requestBuilder.addOptional(new TripActionCallback(tripActionType, 0), this.getLocalization().getCallAction());
        requestBuilder.addConditional(new IndexedAction(6), requestFactory.getConfig().getDismissText());
        dialog.show(requestBuilder.build());
    }

    /**
     * The title comes from the config and the message from localization. The TripActionCallback,
     * with 1 as its second argument, goes in through addConditional with the consent text, and the
     * back option through addOptional, the reverse of the slots the other helpers use for action
     * and dismissal.
     */
    public final void dispatchConfirmCancel(TripActionType tripActionType) {
        DialogPresenter dialog = ((DriverOnTheWayFeature)this.super_delegate).dialog;
        RequestBuilder requestBuilder = new RequestBuilder(3);
        IndexedAction indexedAction = new IndexedAction(6);
        RequestFactory requestFactory = this.requestFactory;
        requestBuilder.addParam(indexedAction, requestFactory.getConfig().getCloseText());
        requestBuilder.tripId = requestFactory.getConfig().getCancelOrderTitle();
        requestBuilder.userId = this.getLocalization().getCancelOrderMessage();
        requestBuilder.addConditional(new TripActionCallback(tripActionType, 1), requestFactory.getConfig().getConsentText());
        requestBuilder.addOptional(new IndexedAction(6), requestFactory.getConfig().getBackText());
        dialog.show(requestBuilder.build());
    }

    /**
     * Formats the fee once and embeds it in the config's fee message; no title is set. The accept
     * entry is a TripActionCallback with 2 as its second argument, while decline and close share
     * IndexedAction(6). Example: case 24 passes CONFIRM_CANCELLATION_WITH_FEE and case 25 the
     * linked variant.
     */
    public final void dispatchFeeConfirm(Money money, TripActionType tripActionType) {
        RequestFactory requestFactory = this.requestFactory;
        String formatted = requestFactory.getMoneyFormatter().format(money);
        DialogPresenter dialog = ((DriverOnTheWayFeature)this.super_delegate).dialog;
        RequestBuilder requestBuilder = new RequestBuilder(3);
        requestBuilder.addParam(new IndexedAction(6), requestFactory.getConfig().getCloseText());
        requestBuilder.userId = requestFactory.getConfig().getFeeMessage(formatted);
        requestBuilder.addOptional(new TripActionCallback(tripActionType, 2), requestFactory.getConfig().getAcceptText());
        requestBuilder.addConditional(new IndexedAction(6), requestFactory.getConfig().getDeclineText());
        dialog.show(requestBuilder.build());
    }
}
