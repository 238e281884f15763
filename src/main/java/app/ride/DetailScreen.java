/*
 * Presents one order's detail screen and reacts to order-card events by updating the presenters
 * held in its DetailBindings delegate. createView builds the bindings and gives each presenter a
 * numbered ProviderMapper, and the constructor then fills in the static icons, titles and
 * adapters. createEvents turns taps on the toolbar, action button, route map and contact buttons
 * into OrderCancellationAction values, and merges in the events of the dialogs hosted by
 * stateView. handleEvent dispatches on the event's ordinal. It fills the status, contact, stop and
 * fare rows, stores the route and stop data on fields, and opens dialogs. Once case 16 or 17 sets
 * actionPending, cases 11 to 15 open no further dialogs.
 */
package app.ride;

import app.dialogs.MessageDialog;
import app.alerts.ChoiceDialog;
import app.alerts.ListDialog;
import app.api.ChargeType;
import app.api.CustomerContact;
import app.api.Money;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api.RouteSegment;
import app.avatar.AvatarResolver;
import app.booking.CancelFeeSupplier;
import app.dialogs.actions.DialogAction;
import app.changes.TripFormatter;
import app.core.util.Settings2;
import app.dialog.DialogFactory;
import app.driver.factory.EventFactory;
import app.errors.ErrorReporter;
import app.events.OrderCardEvent;
import app.events.OrderCardMessage;
import app.fetch.PaymentMethodService;
import app.format.RouteFormatter;
import app.labels.RouteLabels;
import app.localization.LocalizedText;
import app.map.OrderStates;
import app.map.PriceCalculator;
import app.mapping2.ProviderMapper;
import app.messages.ChangeSource;
import app.messages.FareLine;
import app.messages.OrderChangeReason;
import app.messages.OrderDetails;
import app.messages.OrderFareDetails;
import app.messages.OrderState;
import app.messages.Tariff;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.money.CurrencyInfo;
import app.money.DateFormatter;
import app.money.DurationFormatter;
import app.money.MoneyFormatter;
import app.money.PriceFormatter;
import app.permissions.TripPermissions;
import app.places.PlaceResolver;
import app.provider.ServiceGraph;
import app.reasons.ReasonFormatter;
import app.request.RequestFactory;
import app.rows.RouteRows;
import app.route.RouteHelper;
import io.reactivex.rxjava3.core.Observable;
import app.screens.ActionTask;
import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.FooterListPresenter;
import app.screens.ItemListPresenter;
import app.screens.ItemsPresenter;
import app.screens.ListPresenter;
import app.screens.ModePresenter;
import app.screens.SimplePresenter;
import app.status.FormatArguments;
import app.text.source.AppStrings;
import app.text.PassengerFormatter;
import app.trips.ActiveTrip;
import app.messages.OrderMessage;
import ui.actions.OrderCancellationAction;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.ui.overlay.BufferedPresenter;
import app.ui.view.Status2;
import app.ui2.IntAdapter;
import app.ui2.MultiAdapter;
import app.util.CollectionUtils;
import app.util.HttpHeader;
import app.geo.LocationUtils;
import app.util.PlaceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Detailed order screen.
 */
public final class DetailScreen extends app.controller.BasePresenter {

    /**
     * Built once in the constructor. Cases 11 to 15 of handleEvent use it for every dialog they
     * open.
     */
    public final DialogFactory dialogFactory;
    public final PaymentMethodService paymentService;
    /**
     * Case 16 and case 17 set this to true, and nothing in this class sets it back. After that,
     * info, confirm, options, list and fee dialog requests are ignored, so they cannot stack on
     * top of the rejection or warning dialog.
     */
    public boolean actionPending;
    public RouteSegment routeSegment;
    /**
     * Both lists start empty in the constructor rather than null. Case 5 replaces routePoints and
     * case 8 replaces stops.
     */
    public List routePoints;
    public List stops;
    public final ScreenCallback callbackHandler = new ScreenCallback(this, 0);

    /** The driver's texts (the screen's request factory's). */
    public final LocalizedText localizedText() {
        // Returns the same object the request factory hands out as its strings, seen through the
        // LocalizedText type.
        return factory.strings();
    }

    /** The names of the route's points. */
    public final RouteLabels createRouteLabels() {
        // Each call returns a fresh instance, so the dialog factory and the payment service each
        // hold their own labels object.
        return new RouteLabels();
    }

    /**
     * Every delegate access below casts delegate to DetailBindings and dereferences fields that
     * only createView assigns. The delegate must therefore already be that fully built object when
     * this body runs, or these lines throw.
     */
    public DetailScreen(OrderInfo info, ServiceGraph graph) {
        super(info, 1);
        dialogFactory = new DialogFactory(factory.strings(), createRouteLabels(), localizedText(), factory.money());
        PaymentMethodService service = new PaymentMethodService();
        service.labels = createRouteLabels();
        service.currency = factory.currency();
        paymentService = service;
        routePoints = Collections.emptyList();
        stops = Collections.emptyList();
        // Case 5 casts placeResolver back to PlaceResolver for every stop row, so it must be set
        // before the first trip event arrives.
        paymentService.placeResolver = new PlaceResolver();

        ((DetailBindings) delegate).toolbar.setValue(icons.get("ARROW_LEFT"));
        // The contact widgets start hidden and the avatar starts disabled with a placeholder icon.
        // Case 5 decides later whether they show.
        LocalizedText text = localizedText();
        ((DetailBindings) delegate).titleView.setValue(text.detailsTitle());
        ((DetailBindings) delegate).subtitleView.setValue(text.subtitleText());

        ((DetailBindings) delegate).avatar.footerValue.updateValue(icons.get("AVATAR_PLACEHOLDER"));
        ((DetailBindings) delegate).avatar.setEnabled(false);
        ((DetailBindings) delegate).callButton.setVisible(false);
        ((DetailBindings) delegate).callButton.setValue(icons.get("IC_CALL"));
        ((DetailBindings) delegate).messageButton.setVisible(false);
        ((DetailBindings) delegate).messageButton.setValue(icons.get("IC_MESSAGE"));

        ((DetailBindings) delegate).toggleSwitch.setVisible(false);

        ((DetailBindings) delegate).etaView.setValue(text.etaText());
        ((DetailBindings) delegate).itemList.setAdapter(new IntAdapter(29));
        ((DetailBindings) delegate).pickerView.setAdapter(new MultiAdapter(29));

        // Queues a task with callback variant 1 as part of construction, so the task is registered
        // before any event is handled.
        addTask(new ActionTask(new ScreenCallback(this, 1), 0));
    }

    /**
     * Each bind pairs one view with the action its interaction emits. The route map uses bindCheck
     * instead of bind, which sets its toggle apart from the plain taps of the other views.
     */
    @Override
    public Observable createEvents() {
        Settings2 builder = new Settings2(this, new app.mapping2.EventFactory(1));

        DetailBindings state = (DetailBindings) delegate;
        builder.bind(state.toolbar, OrderCancellationAction.EXIT);
        builder.bind(state.actionButton, OrderCancellationAction.LAUNCH_ORDER_CANCELLATION);
        builder.bindCheck(state.routeMap, OrderCancellationAction.SWITCH_DETAILS);
        builder.bind(state.callButton, OrderCancellationAction.CALL_CUSTOMER);
        builder.bind(state.messageButton, OrderCancellationAction.MESSAGE_CUSTOMER);

        // The dialogs that handleEvent shows go through stateView, so their events join the same
        // stream as the button actions.
        builder.bindEvents(state.stateView.events);

        // Everything registered on the builder comes out as one Observable.
        return builder.build();
    }

    @Override
    public BaseDelegate createView() {
        // toolbar, actionButton and loadingIndicator are set inside DetailBindings itself. Only
        // the presenters declared as plain fields are assigned here, each with a different
        // ProviderMapper number.
        DetailBindings state = new DetailBindings(this);
        state.titleView = new SimplePresenter(state, new ProviderMapper(3));
        state.statusView = new SimplePresenter(state, new ProviderMapper(12));
        state.statusLabel = new ModePresenter(state, new ProviderMapper(13));
        state.routeMap = state.createStatusPresenter(new ProviderMapper(14));
        state.itemList = new ListPresenter(state, new ProviderMapper(15));
        state.subtitleView = new SimplePresenter(state, new ProviderMapper(16));
        state.avatar = new FooterListPresenter(state, new ProviderMapper(4));
        state.callButton = new ItemListPresenter(state, new ProviderMapper(5));
        state.messageButton = new ItemListPresenter(state, new ProviderMapper(6));
        state.toggleSwitch = new BasePresenter(state, new ProviderMapper(7));
        state.priceView = new SimplePresenter(state, new ProviderMapper(8));
        state.etaView = new SimplePresenter(state, new ProviderMapper(9));
        state.distanceView = new SimplePresenter(state, new ProviderMapper(10));
        state.pickerView = new ItemsPresenter(state, new ProviderMapper(11));
        return state;
    }

    /**
     * The switch runs on the event type's ordinal. Reordering the OrderCardEvent constants would
     * therefore send payloads to the wrong branch and break their casts. Unknown ordinals fall
     * through to the default and are ignored.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void handleEvent(TaggedValue event) {
        TaggedValue tagged = (OrderCardMessage) event;
        DetailBindings state = (DetailBindings) delegate;
        DialogFactory dialogFactory = this.dialogFactory;
        RequestFactory requestFactory = factory;

        switch (((OrderCardEvent) tagged.type).ordinal()) {
            case 0: {
                // Case 0 carries a Boolean: true brings up the loading sheet and false takes it
                // down.
                state.loadingIndicator.value.set((Boolean) tagged.value);
                break;
            }
            case 1: {
                ActiveTrip trip = (ActiveTrip) tagged.value;
                // A missing trip hides the status text, the status label and the route map, and
                // also disables the map so it cannot be toggled.
                if (trip == null) {
                    BasePresenter status = state.statusView;
                    BasePresenter map = state.routeMap;
                    status.setVisible(false);
                    state.statusLabel.setVisible(false);
                    map.setVisible(false);
                    map.setEnabled(false);
                } else {
                    int legCount = RouteHelper.legCount(trip);
                    List<Payment> payments = trip.getPayments();
                    OrderState stateEnum = trip.getState();
                    Money last = trip.getAdjustment();
                    // The status text is built from the leg count, the payments, the order state
                    // and the adjustment. The last FormatArguments slot is passed null.
                    String status = RouteFormatter.format(
                            new FormatArguments(legCount, payments, stateEnum, last, null),
                            new ProviderMapper(18),
                            factory.strings(),
                            requestFactory.money(),
                            false);

                    SimplePresenter discount = state.statusView;
                    BasePresenter routeDuration = state.routeMap;
                    ModePresenter mode = state.statusLabel;
                    discount.setValue(status);
                    // The status text shows only when the formatted text is non-empty.
                    boolean showDiscount = CollectionUtils.isNotEmpty(status);
                    state.statusView.setVisible(showDiscount);
                    String duration = requestFactory.money().format(trip.getTotal());
                    // The formatted total decides three things at once. For example, if the total
                    // formats to an empty string, the label is hidden and the route map is both
                    // hidden and disabled.
                    boolean showDuration = CollectionUtils.isNotEmpty(duration);
                    mode.setValue(duration);
                    mode.setStatus(Status2.SUCCESS);
                    mode.setVisible(showDuration);
                    routeDuration.setVisible(showDuration);
                    routeDuration.setEnabled(showDuration);
                }
                break;
            }
            // Cases 2, 3 and 4 differ only in the status text and in the Status2 they give the
            // label, which is NORMAL, ERROR or SUCCESS. Each formats its Money payload as the
            // label value.
            case 2: {
                SimplePresenter discount = state.statusView;
                ModePresenter mode = state.statusLabel;
                discount.setValue(localizedText().normalStatusText());
                mode.setValue(factory.money().format((Money) tagged.value));
                mode.setStatus(Status2.NORMAL);
                break;
            }
            case 3: {
                SimplePresenter discount = state.statusView;
                ModePresenter mode = state.statusLabel;
                discount.setValue(localizedText().errorStatusText());
                mode.setValue(factory.money().format((Money) tagged.value));
                mode.setStatus(Status2.ERROR);
                break;
            }
            case 4: {
                SimplePresenter discount = state.statusView;
                ModePresenter mode = state.statusLabel;
                discount.setValue(localizedText().successStatusText());
                mode.setValue(factory.money().format((Money) tagged.value));
                mode.setStatus(Status2.SUCCESS);
                break;
            }
            // Case 5 reads the contact's phone and name. A missing contact leaves both null.
            case 5: {
                ActiveTrip trip = (ActiveTrip) tagged.value;
                TripPermissions permissions = trip.getPermissions();
                OrderMessage info = (OrderMessage) trip.data;
                CustomerContact contact = info.getContact();
                String discount = contact == null ? null : contact.phone;
                CustomerContact contactAgain = info.getContact();
                String username = contactAgain == null ? null : contactAgain.name;

                // The contact block shows if either the phone or the name is non-empty.
                boolean visible = CollectionUtils.isNotEmpty(discount) || CollectionUtils.isNotEmpty(username);
                // For an active trip in one of the restricted states, the tariff's
                // showPassengerDetailsInScheduledOrder flag alone decides visibility, since
                // visible is already true at this point.
                if (visible && trip.isActive()) {
                    OrderState orderState = trip.getState();
                    if (OrderStates.RESTRICTED_STATES.contains(orderState)) {
                        visible = trip.getOrder().tariff.showPassengerDetailsInScheduledOrder;
                    }
                }

                BasePresenter call = state.callButton;
                SimplePresenter distance = state.distanceView;
                SimplePresenter price = state.priceView;
                FooterListPresenter avatar = state.avatar;

                // Each button also needs its own permission: calling needs canCall, and messaging
                // needs canSms or canChat. The priceView row additionally needs a non-empty phone.
                call.setVisible(visible && permissions.canCall);
                state.messageButton.setVisible(visible && (permissions.canSms || permissions.canChat));
                state.subtitleView.setVisible(visible);
                avatar.setVisible(visible);
                price.setVisible(visible && CollectionUtils.isNotEmpty(discount));
                // When the block is hidden, the avatar and price values are cleared to null so
                // stale contact data does not remain.
                if (visible) {
                    avatar.setValue(AvatarResolver.fromName(username));
                    price.setValue(discount);
                } else {
                    avatar.setValue(null);
                    price.setValue(null);
                }
                // routeSegment uses the order's dropOff as the fallback argument to
                // findDestination.
                this.routeSegment = RouteHelper.findDestination(trip.getDetails(), trip.getOrder().dropOff);
                this.routePoints = LocationUtils.toPoints(trip.getRoute());

                ItemsPresenter history = state.pickerView;
                RouteLabels labels = (RouteLabels) this.paymentService.labels;
                int legCount = trip.getPointCount();
                List<StopRow> rows = new ArrayList<>();

                // Builds one row per route point, with the first point as pick-up, the last as
                // drop-off and the rest as stops. With a single point, index 0 is both first and
                // last, and the pick-up branch wins.
                for (int i = 0; i < legCount; i++) {
                    String type;
                    if (i == 0) {
                        type = labels.pickUpLabel();
                    } else if (i == legCount - 1) {
                        type = labels.dropOffLabel();
                    } else {
                        type = labels.stopLabel();
                    }

                    String label = this.paymentService.describeStop(trip, i);
                    HttpHeader markerType;
                    if (i == 0) {
                        markerType = new HttpHeader(StopType.PICK_UP, null);
                    } else if (i == legCount - 1) {
                        markerType = new HttpHeader(StopType.DROP_OFF, null);
                    } else {
                        // Intermediate stops get their index as a number only when there are more
                        // than three points. With 4 points, indexes 1 and 2 are marked "1" and
                        // "2". With 3 points, the lone stop at index 1 has no number.
                        String number = legCount > 3 ? String.valueOf(i) : null;
                        markerType = new HttpHeader(StopType.STOP, number);
                    }

                    PlaceResolver resolver = (PlaceResolver) this.paymentService.placeResolver;
                    RouteSegment segment;
                    if (i == 0) {
                        segment = trip.getPickUp();
                    } else if (i == legCount - 1) {
                        // Unlike the routeSegment lookup above, the last point's segment is looked
                        // up with null as the fallback.
                        segment = RouteHelper.findDestination(trip.getDetails(), null);
                    } else {
                        segment = trip.getStop(i);
                    }

                    PlaceInfo placeInfo = resolver.buildFull(segment);
                    // If the resolver returns null, the row's last value is null instead of an
                    // address.
                    String address = placeInfo != null ? placeInfo.getAddress() : null;
                    rows.add(new StopRow(type, label, markerType, address));
                }

                RouteSegment destination = RouteHelper.findDestination(trip.getDetails(), trip.getOrder().dropOff);
                // With fewer than two points, the loop emits no drop-off row at index 1 or beyond.
                // So when a destination is found, one extra drop-off row is appended, described by
                // the index just past the loop. For example, one point gives a pick-up row plus
                // this drop-off row, and zero points give only this row.
                if (destination != null && trip.getPointCount() < 2) {
                    String type = labels.dropOffLabel();
                    String label = this.paymentService.describeStop(trip, legCount);
                    HttpHeader markerType = new HttpHeader(StopType.DROP_OFF, null);
                    PlaceInfo destinationInfo = ((PlaceResolver) this.paymentService.placeResolver).buildFull(destination);
                    String address = destinationInfo != null ? destinationInfo.getAddress() : null;
                    rows.add(new StopRow(type, label, markerType, address));
                }

                history.setValue(rows);
                // After the rows are set, callback variant 3 runs only if the optional callback is
                // present.
                this.optionalCallback().ifPresent(new ScreenCallback(this, 3));

                double distanceValue = trip.getMultiplier();
                // The multiplier shows only above 1.0. A value of 1.0 stays hidden and 1.5 is
                // shown, but the formatted text is set either way.
                distance.setVisible(distanceValue > 1.0);
                distance.setValue(requestFactory.prices().formatFactor(distanceValue));
                break;
            }
            case 6: {
                // Case 6 fills the detail list with the route rows alone. Case 7 puts the same
                // rows after its fare breakdown.
                state.itemList.setItems(RouteRows.build((ActiveTrip) tagged.value, factory.strings(), localizedText(), factory.currency()));
                break;
            }
            case 7: {
                ActiveTrip trip = (ActiveTrip) tagged.value;
                ListPresenter detail = state.itemList;
                AppStrings strings = factory.strings();
                LocalizedText text = localizedText();
                MoneyFormatter money = factory.money();
                DateFormatter date = requestFactory.dateFormatter();
                DurationFormatter duration = requestFactory.durations(trip.getOrder().timeZone);
                PriceFormatter price = requestFactory.prices();
                CurrencyInfo currency = factory.currency();
                Tariff tariff = trip.getOrder().tariff;
                OrderFareDetails fare = trip.getOrder().fare;

                ArrayList items = new ArrayList<>();
                Money total = trip.getTotal();
                // The tariff row needs both a total and a tariff. It shows the tariff's startPrice
                // in the total's currency.
                Money by = total != null && tariff != null ? new Money(tariff.startPrice, total.currency) : null;
                if (by != null) {
                    items.add(new ListItem(strings.tariffAmountLabel(), money.format(by)));
                }

                Long start = fare != null ? fare.startTime : null;
                if (start != null) {
                    items.add(new ListItem(strings.startTimeLabel(), date.format(start)));
                }
                Long length = fare != null ? fare.duration : null;
                if (length != null) {
                    items.add(new ListItem(strings.durationLabel(), duration.format(length, false)));
                }

                if (tariff != null) {
                    String desc = ReasonFormatter.describe(tariff.tariffType, tariff.vehicleType, tariff.travelMode, resources.context);
                    items.add(new ListItem(text.tariffLabel(), desc));
                }

                if (fare != null && fare.baseFare != null) {
                    items.add(new ListItem(strings.baseFareLabel(), money.format(fare.baseFare)));
                }

                // The waiting row appears only for a fee above zero. If the order details are
                // missing, the rate part falls back to 0.0 and only the fee goes in the
                // parentheses.
                Money waitTime = fare != null && fare.waitingFee != null && fare.waitingFee.amount > 0 ? fare.waitingFee : null;
                if (waitTime != null) {
                    OrderDetails details = trip.getOrderDetails();
                    double waitPriceValue = details != null ? details.waitingPrice : 0.0;
                    String waitTimePrice = money.format(waitTime);
                    items.add(new ListItem(strings.waitingFeeLabel(), PassengerFormatter.concat(price.formatValue(waitPriceValue), " (", waitTimePrice, ")")));
                }

                if (tariff != null && PriceCalculator.isApplicable(tariff)) {
                    // This row is a note line with an empty value.
                    items.add(new ListItem(text.tariffNoteLabel(), ""));
                }

                if (fare != null && fare.surcharge != null) {
                    items.add(new ListItem(text.surchargeLabel(), money.format(fare.surcharge)));
                }
                if (fare != null && fare.discount != null) {
                    items.add(new ListItem(text.discountLabel(), money.format(fare.discount)));
                }
                if (fare != null && fare.fee != null) {
                    items.add(new ListItem(strings.feeLabel(), money.format(fare.fee)));
                }

                double distanceValue = trip.getMultiplier();
                if (distanceValue > 1.0) {
                    items.add(new ListItem(text.multiplierLabel(), price.formatFactor(distanceValue)));
                }

                for (Payment payment : trip.getPayments()) {
                    // Only payments with status PAID are listed, labelled by payment method.
                    if (payment.paymentStatus == PaymentStatus.PAID) {
                        items.add(new ListItem(ErrorReporter.label(payment.method, strings), money.format(payment.money)));
                    }
                }

                // A missing fare or a missing lines list yields no fare lines instead of a null
                // loop.
                List<FareLine> lines = fare != null && fare.lines != null ? fare.lines : new ArrayList<>();
                for (FareLine line : lines) {
                    // Transactional lines are always skipped. Cancellation lines are skipped when
                    // the tariff does not share the cancellation fee with the driver. With no
                    // tariff, cancellation lines are kept. Because && binds tighter than ||, the
                    // tariff checks apply only to the cancellation test.
                    if (line.type == ChargeType.TRANSACTIONAL
                            || line.type == ChargeType.CANCELLATION && tariff != null && !tariff.shareCancellationFeeWithDriver) {
                        continue;
                    }

                    String label;
                    // Labels are chosen by the ChargeType ordinal. Ordinal 1, and any ordinal not
                    // listed, falls back to the constant's name.
                    switch (line.type.ordinal()) {
                        case 0:
                            label = strings.primaryChargeLabel();
                            break;
                        case 2:
                            label = strings.secondaryChargeLabel();
                            break;
                        case 3:
                            label = strings.extraChargeLabel();
                            break;
                        case 4:
                            label = strings.chargeLabelFor(strings.extraChargeLabel());
                            break;
                        default:
                            label = line.type.name();
                    }

                    Money value = line.amount;
                    String note = line.note;
                    double rate = line.discount != null ? line.discount.percent : 0.0;
                    boolean hasValue = value != null;

                    // The value text is the formatted amount, followed by the note and the rate
                    // divided by 100 in parentheses. A 10 percent rate is passed as 0.1. Without
                    // an amount, the note and rate appear without parentheses. With no amount,
                    // note or rate, the value is empty.
                    StringBuilder builder = new StringBuilder();
                    if (hasValue) {
                        builder.append(money.format(value));
                    }
                    if (note != null || rate != 0.0) {
                        if (hasValue) {
                            builder.append(" (");
                        }
                        if (note != null) {
                            builder.append(note);
                        }
                        if (rate != 0.0) {
                            // A space is added before the rate whenever a note precedes it.
                            if (note != null) {
                                builder.append(' ');
                            }
                            builder.append(price.formatValue(rate / 100.0));
                        }
                        if (hasValue) {
                            builder.append(')');
                        }
                    }

                    String line2 = builder.toString();
                    items.add(new ListItem(label, line2));
                }

                // Route rows come after the fare rows in the same list, which replaces the list's
                // previous items.
                items.addAll(RouteRows.build(trip, strings, text, currency));
                detail.setItems(items);
                break;
            }
            case 8: {
                // Case 8 stores the new stop list, then runs callback variant 2 if the optional
                // callback is present.
                this.stops = (List) tagged.value;
                this.optionalCallback().ifPresent(new ScreenCallback(this, 2));
                break;
            }
            case 9: {
                Boolean visible = (Boolean) tagged.value;
                // Case 9 changes the switch's visibility through its visibleValue rather than
                // through setVisible.
                state.toggleSwitch.visibleValue.updateValue(visible);
                break;
            }
            case 10: {
                boolean visible = (Boolean) tagged.value;
                // Showing the action button also sets its text. Hiding it clears the text to null.
                if (visible) {
                    state.actionButton.setValue(localizedText().actionButtonText());
                    state.actionButton.setVisible(true);
                } else {
                    state.actionButton.setValue(null);
                    state.actionButton.setVisible(false);
                }
                break;
            }
            case 11: {
                // This check and the same check in cases 12 to 15 drop the dialog request while a
                // rejection or warning dialog has marked an action as pending.
                if (!this.actionPending) {
                    MessageDialog dialog = dialogFactory.createInfoDialog();
                    state.stateView.show(dialog);
                }
                break;
            }
            case 12: {
                if (!this.actionPending) {
                    ChoiceDialog dialog = dialogFactory.createConfirmDialog(new EventFactory(25), new EventFactory(26));
                    state.stateView.show(dialog);
                }
                break;
            }
            case 13: {
                List options = (List) tagged.value;
                if (!this.actionPending) {
                    ChoiceDialog dialog = dialogFactory.createOptionsDialog(new ProviderMapper(17), new EventFactory(23), options);
                    state.stateView.show(dialog);
                }
                break;
            }
            case 14: {
                if (!this.actionPending) {
                    ListDialog dialog = dialogFactory.createListDialog(new ProviderMapper(19), new EventFactory(27));
                    state.stateView.show(dialog);
                }
                break;
            }
            case 15: {
                Money money = (Money) tagged.value;
                if (!this.actionPending) {
                    // The fee amount reaches the dialog twice, once through the CancelFeeSupplier
                    // and once as a direct argument.
                    ChoiceDialog dialog = dialogFactory.createFeeDialog(new CancelFeeSupplier(1, money), new EventFactory(22), money);
                    state.stateView.show(dialog);
                }
                break;
            }
            case 16: {
                OrderChangeReason reason = (OrderChangeReason) tagged.value;
                // actionPending is set before the dialog is shown, so dialog requests from cases
                // 11 to 15 are suppressed from here on.
                this.actionPending = true;
                EventFactory request = new EventFactory(24);
                String ack = factory.strings().okText();
                DialogAction acknowledgement = new DialogAction(request, new ButtonConfig(ack, ButtonStyle.PRIMARY));
                String title = localizedText().changeRejectedTitle();
                LocalizedText text = localizedText();
                String message;
                // The first two reasons by ordinal have their own localized texts. Any other
                // reason shows its toString.
                switch (reason.ordinal()) {
                    case 0:
                        message = text.firstReasonText();
                        break;
                    case 1:
                        message = text.secondReasonText();
                        break;
                    default:
                        message = reason.toString();
                }
                MessageDialog confirmation = new MessageDialog(title, message, acknowledgement);
                state.stateView.show(confirmation);
                break;
            }
            case 17: {
                // The payload is a pair whose first element is the OrderState and whose second is
                // the ChangeSource. Both are handed to TripFormatter to build the warning text.
                HttpHeader stopState = (HttpHeader) tagged.value;
                this.actionPending = true;
                OrderState transition = (OrderState) stopState.first;
                ChangeSource stop = (ChangeSource) stopState.second;

                EventFactory action = new EventFactory(21);
                String ok = factory.strings().okText();
                DialogAction response = new DialogAction(action, new ButtonConfig(ok, ButtonStyle.PRIMARY));
                String header = localizedText().changeUnavailableTitle();
                String description = TripFormatter.describe(transition, stop, localizedText(), factory.strings());
                MessageDialog warning = new MessageDialog(header, description, response);
                state.stateView.show(warning);
                break;
            }
            default:
                break;
        }
    }
}
