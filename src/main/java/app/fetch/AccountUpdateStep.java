/*
 * Builds the reactive steps for account updates, wallet top-ups, trip tracking, order-state
 * changes and support emails. The int `mode` set at construction picks the step, and the four
 * Object fields are read as different types in each mode. As a Function, `apply` handles the modes
 * this way. Mode 0 sends an encrypted account update after an OK status. Modes 1 and 2 send wallet
 * top-up requests for card and mobile options. Mode 3 waits for the first matching trip update
 * while folding trip events into a query. Every other mode updates an order's state and closes the
 * route when the order leaves the active set. As a Consumer, `accept` composes a support email
 * from session and account data and dispatches it through the presenter.
 */
package app.fetch;

import app.api.Account;
import app.api.BankAccountData;
import app.api.Identifier;
import app.api.Money;
import app.api.MpesaTopUpData;
import app.api.MtnTopUpData;
import app.api.PhonePaymentData;
import app.api.Place;
import app.callbacks.TripCallback;
import app.config.CaptchaSettings;
import app.config.LevelCodes;
import app.convert.ResultUtils;
import app.core.util.TaggedHolder;
import app.di.AppComponent;
import app.dns.PaymentGateFlags;
import progress.ProgressEvent2;
import app.tasks.MappingFunction;
import mail.EmailInfo;
import app.messages.AccountUpdateRequest;
import app.messages.AllowedReason;
import app.messages.ApiMoney;
import app.messages.ApiWalletTopUpRequest;
import app.messages.OperationStatus;
import app.messages.OrderState;
import app.messages.OrderStateUpdateRequest;
import app.messages.PaymentAccountInfo;
import app.messages.PaymentMethod;
import app.trips.ActiveTrip;
import app.reducers.TripReducer;
import app.route.CurrentStop;
import app.route.RouteAnchor;
import app.route.RouteListener;
import app.route.RoutePlanner;
import app.route.RouteStop;
import app.route.optimizer.OptimizerAction;
import app.route.optimizer.RouteOptimizer;
import app.route.session.RouteSession;
import app.map.OrderStates;
import app.driver3.DriverSessionViewModel;
import app.session.HistoryEntryAction;
import app.session.StateHistory;
import app.session.StateHistoryEntry;
import app.signin.OrderStateChange;
import app.signin.RXView;
import app.signin.ScreenPresenter;
import app.strings.StringProvider;
import app.tasks2.AuthApiProvider;
import app.tasks2.DispatchingCallback;
import app.trip.TripMapper;
import app.trip.TripScreenModel;
import app.trip.TripStep;
import app.trip.TripZipper;
import app.trip.request.TripQuery;
import app.util.CollectionUtils;
import app.util.HttpHeader;
import captcha.CaptchaConfig;
import checks.ResultCheck;
import di.AccountDetailsStore;
import dns.client.DnsComponents;
import dns.client.PaymentAccountClient;
import dns.client.ServiceState;
import app.support.SwitchingCallback;
import app.payment2.CardMethod;
import payment.card.TokenHolder;
import payment.mobile.MobileMethod;
import payment.options.PaymentOption;
import security.RsaKeyEncrypter;
import app.strings.StringFormatter;
import android.util.Patterns;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class AccountUpdateStep implements Function, Consumer {

    /**
     * Selects the branch in `apply`: 0 to 3 have their own cases and every other value falls
     * through to the order-state update. `accept` ignores it.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object userId;
    public final Object source;

    /**
     * Takes `userId` before `payload`. Callers must pass objects whose types match the casts in
     * the branch that `mode` selects, or `apply` throws `ClassCastException`.
     */
    public AccountUpdateStep(Object owner, Object userId, Object payload, Object source, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.userId = userId;
        this.payload = payload;
        this.source = source;
    }

    /**
     * Takes `payload` before the typed `userId` and `source`. The `Identifier` and `Place` types
     * match what the default branch of `apply` casts them to.
     */
    public AccountUpdateStep(Object owner, Object payload, Identifier userId, Place source, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.userId = userId;
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        switch (mode) {
            case 0: {
                PaymentState paymentState = (PaymentState) owner;
                Identifier identifier = (Identifier) userId;
                String payment = (String) payload;
                String paymentDetails = (String) source;
                Single single;
                OperationStatus paymentResult = (OperationStatus) o;
                // Only an OK status goes on to send the update. Any other status becomes an error
                // Single whose message carries that status, and no request is sent.
                if (paymentResult == OperationStatus.OK) {
                    HashMap paymentDetailsMap = ((PaymentGateFlags) paymentState.gateFlags).itemsById;
                    // The gate flags map must already hold account info for this identifier. If
                    // `get` returns null, reading `.key` throws inside `apply`.
                    String keyValue = ((PaymentAccountInfo) paymentDetailsMap.get(identifier)).key;
                    RsaKeyEncrypter bProf = (RsaKeyEncrypter) paymentState.encrypter;
                    // The account key is encrypted with the encrypter's own encoded key and sent
                    // as `encryptedKey`. The plain key value is then used below to encrypt each
                    // field.
                    String cipherPayload = bProf.encrypt(bProf.getEncodedKey(), keyValue);
                    TaggedHolder tg = (TaggedHolder) paymentState.clientHolder;
                    String prepPayment = paymentState.encryptField(payment, keyValue);
                    String prepPaymentDetails = paymentState.encryptField(paymentDetails, keyValue);
                    PaymentAccountClient w = (PaymentAccountClient) tg.value;
                    PaymentAccountClient codeHandler = (PaymentAccountClient) w;
                    AccountUpdateRequest request = new AccountUpdateRequest(identifier);
                    request.encryptedKey = cipherPayload;
                    BankAccountData wrapper = new BankAccountData();
                    wrapper.account = prepPayment;
                    wrapper.details = prepPaymentDetails;
                    try {
                        // A serialization failure is returned as an error Single rather than
                        // thrown, so subscribers see it through the normal error path.
                        request.payload = CollectionUtils.serialize(wrapper);
                    } catch (IOException e) {
                        return Single.error(e);
                    }
                    single = codeHandler.gateway.api.execute(request);
                    // The response first passes the check built with code 14 and then the callback
                    // bound to the client's details store, so the store callback only sees results
                    // that passed the check.
                    ResultCheck errorHandler = new ResultCheck(14);
                    single = single.map(errorHandler);
                    AccountDetailsStore objMkr = codeHandler.detailsStore;
                    SwitchingCallback mapper = new SwitchingCallback(objMkr, 10);
                    single = single.map(mapper);
                } else {
                    Throwable error = new Throwable(StringFormatter.concat("Can't delete previous payment account with ", String.valueOf(paymentResult), " result"));
                    single = Single.error(error);
                }
                return single;
            }
            case 1: {
                PaymentOrchestrator orch = (PaymentOrchestrator) owner;
                Identifier paymentAccountId = (Identifier) userId;
                PaymentOption paymentMethod = (CardMethod) payload;
                Money amount = (Money) source;
                // The incoming value is an optional phone. An empty Optional leaves `phone` null
                // in the serialized phone data.
                Optional<String> maybePhone = (Optional<String>) o;
                AuthApiProvider authAccess = (AuthApiProvider) orch.provider;
                TokenHolder profileIdProvider = (TokenHolder) paymentMethod.holder;
                Identifier profileId = profileIdProvider.profileId;
                Single chargeWithCardResponse;
                String phone = maybePhone.orElse(null);
                DnsComponents payHelper = authAccess.walletClient;
                ApiMoney payAmount = ResultUtils.toApiMoney(amount);
                ApiWalletTopUpRequest tpRequest = new ApiWalletTopUpRequest(paymentAccountId, profileId, payAmount);
                // Only this second request gets `requestData` and is sent. The first request
                // serves as the source it is built from.
                ApiWalletTopUpRequest tpRequestWithPhone = new ApiWalletTopUpRequest(tpRequest);
                PhonePaymentData data = new PhonePaymentData();
                data.phone = phone;
                try {
                    tpRequestWithPhone.requestData = CollectionUtils.serialize(data);
                } catch (IOException e) {
                    return Single.error(e);
                }
                chargeWithCardResponse = payHelper.source.api.send(tpRequestWithPhone);
                // The card path maps the send result through `ServiceState` with code 2. The
                // mobile path below uses code 8.
                ServiceState extract = new ServiceState(payHelper, 2);
                chargeWithCardResponse = chargeWithCardResponse.map(extract);
                return chargeWithCardResponse;
            }

            case 2: {
                PaymentOrchestrator orch = (PaymentOrchestrator) owner;
                PaymentMethod method = (PaymentMethod) payload;
                Identifier paymentAccountId = (Identifier) userId;
                Money amount = (Money) source;
                // Here the incoming value is the mobile option itself. Its token holder supplies
                // the profile id, while the method type comes from `payload`.
                PaymentOption option = (MobileMethod) o;
                AuthApiProvider authAccess = (AuthApiProvider) orch.provider;
                TokenHolder profileIdProvider = (TokenHolder) option.holder;
                Identifier profileId = profileIdProvider.profileId;
                DnsComponents payHelper = authAccess.walletClient;
                ApiMoney payAmount = ResultUtils.toApiMoney(amount);
                ApiWalletTopUpRequest tpRequest = new ApiWalletTopUpRequest(paymentAccountId, profileId, payAmount);
                // Request data is set only for BY_MPESA and BY_MTN, each from an empty data
                // object. Any other method is sent with `requestData` left as the request was
                // built.
                if (method == PaymentMethod.BY_MPESA) {
                    MpesaTopUpData data = new MpesaTopUpData();
                    try {
                        tpRequest.requestData = CollectionUtils.serialize(data);
                    } catch (IOException e) {
                        return Single.error(e);
                    }
                } else if (method == PaymentMethod.BY_MTN) {
                    MtnTopUpData data = new MtnTopUpData();
                    try {
                        tpRequest.requestData = CollectionUtils.serialize(data);
                    } catch (IOException e) {
                        return Single.error(e);
                    }
                }
                Single chargeWithMobileResponse = payHelper.source.api.send(tpRequest);
                ServiceState topUpFinalization = new ServiceState(payHelper, 8);
                Single tpResponse = chargeWithMobileResponse.map(topUpFinalization);
                return tpResponse;
            }
            case 3: {
                TripScreenModel screen = (TripScreenModel) owner;
                AppComponent component = (AppComponent) userId;
                CaptchaConfig disabler = (CaptchaConfig) payload;
                Observable obsToDisable = (Observable) source;
                // The incoming active trip supplies the order id that later updates must match.
                ActiveTrip tripExt = (ActiveTrip) o;
                Identifier tripId = tripExt.getOrder().id;
                PublishSubject updates = component.tripUpdates();
                TripStep firstStep = new TripStep(screen, 0);
                // Trip updates pass three filters: the screen's first step, a filter keyed to this
                // trip id, and `TripMapper` 3. The first survivor runs the screen's second step as
                // a side effect. If the stream ends with no survivor, `firstOrError` fails.
                Observable stepped = updates.filter(firstStep);
                MappingFunction idFilter = new MappingFunction(tripId, 6);
                Observable filtered = stepped.filter(idFilter);
                TripMapper firstMapper = new TripMapper(3);
                Observable mapped = filtered.filter(firstMapper);
                TripStep secondStep = new TripStep(screen, 1);
                Single firstTrip = mapped.doOnNext(secondStep).firstOrError();
                // This Single is both a combined source and, via toObservable(), the terminator for
                // tripEvents, so events stop once the first trip arrives.
                Single requestCancel = firstTrip.cache();
                TripMapper secondMapper = new TripMapper(2);
                // Trip events are filtered by `TripMapper` 2 and stop as soon as the cached first
                // trip succeeds. That stop lets `reduce` below complete and emit.
                Observable tripEvents = obsToDisable.filter(secondMapper).takeUntil(requestCancel.toObservable());
                TripQuery query = new TripQuery(tripId);
                // `codeOf` may return null, in which case the query's level stays unset. For
                // example, a code of 3 sets `query.level` to "3".
                Integer level = LevelCodes.codeOf(((CaptchaSettings) disabler).level);
                String levelCode;
                if (level != null) {
                    levelCode = level.toString();
                } else {
                    levelCode = null;
                }
                if (levelCode != null) {
                    query.level = levelCode;
                }
                TripReducer reducer = new TripReducer(3);
                // `zip` waits for both the first trip and the reduced query, which starts from
                // `query`. Because `requestCancel` is cached, its two subscribers share one
                // upstream subscription.
                Single combined = Single.zip(requestCancel, tripEvents.reduce(query, reducer), new TripZipper(screen, 3));
                TripCallback callback = new TripCallback(21, screen, tripExt);
                // An error from either side of the zip is first passed to `TripCallback` with the
                // screen and the incoming trip, then goes downstream.
                return combined.doOnError(callback);
            }
            default: {
                DriverSessionViewModel context = (DriverSessionViewModel) this.owner;
                OrderStateChange profileTemplate = (OrderStateChange) payload;
                Identifier profileId = (Identifier) userId;
                Place locIssue = (Place) source;
                // The trip's current state is compared with the requested state to decide whether
                // the route must be closed.
                OrderState currentProfile = ((ActiveTrip) o).getState();
                Set<OrderState> unavailablePlacePro = OrderStates.ACTIVE;
                // True only when the current state is in `OrderStates.ACTIVE` and the requested
                // state is not, so active-to-active changes leave the route untouched.
                boolean notifyPlaceBecomes402 = unavailablePlacePro.contains(currentProfile) && !unavailablePlacePro.contains((OrderState) profileTemplate.state);
                if (notifyPlaceBecomes402) {
                    RouteSession h = context.routeState.session;
                    // Without a route session, the stop handling is skipped, but the optimizer is
                    // still marked dirty further down.
                    if (h != null) {
                        h.finished = true;
                        RoutePlanner b = (RoutePlanner) h.route.planner;
                        CurrentStop current = (CurrentStop) b.current;
                        LinkedList<RouteStop> routeList = (LinkedList<RouteStop>) b.stops;
                        ArrayList orderMarks = new ArrayList<>(routeList.size());

                        // Collects the stops that were not reached yet; a repeated stop also pulls in the stops after it
                        for (RouteStop routeListEn : routeList) {
                            // A stop is collected when it is neither done nor the current stop.
                            if (!routeListEn.done && routeListEn != current) {
                                orderMarks.add(routeListEn.point);
                            }
                            // Stops with a count of 1 or less let the scan continue. The first
                            // stop with a higher count adds every not-done, non-current stop from
                            // the planner's anchor onward, except itself, and the `break` ends the
                            // scan. For example, with A (count 1) and B (count 2), A and B are
                            // collected, then the stops from the anchor, and nothing after that is
                            // scanned.
                            if (routeListEn.count <= 1) {
                                continue;
                            }
                            for (RouteStop routeListEncand : (LinkedList<RouteStop>) b.stopsFrom(b.locate((RouteAnchor) b.anchor, false), true)) {
                                if (!routeListEn.equals(routeListEncand) && !routeListEncand.done && routeListEncand != current) {
                                    orderMarks.add(routeListEncand.point);
                                }
                            }
                            break;
                        }

                        // Every listener receives the same list of skipped points, in collection
                        // order.
                        Iterator lis = ((LinkedList) b.listeners).iterator();
                        while (lis.hasNext()) {
                            RouteListener listener = (RouteListener) lis.next();
                            listener.onStopsSkipped(orderMarks);
                        }

                        // After the listeners are notified, every stop is marked done, including
                        // the current one and any that were not collected.
                        Iterator<RouteStop> it = routeList.iterator();
                        while (it.hasNext()) {
                            RouteStop en = it.next();
                            en.done = true;
                        }
                    }
                }
                OrderStateUpdateRequest updRequest = new OrderStateUpdateRequest();
                updRequest.userId = profileId;
                updRequest.state = (OrderState) profileTemplate.state;
                updRequest.place = locIssue;
                updRequest.reason = (AllowedReason) profileTemplate.reason;
                updRequest.comment = (String) profileTemplate.comment;
                updRequest.extra = (app.protocol.Message) profileTemplate.extra;
                // The update Single is returned unsubscribed. The history and optimizer actions
                // are chained with `doAfterTerminate`, so they run after it succeeds or fails.
                Single updateResult = context.updateOrderState(updRequest);
                Single afterAuthResult;
                StateHistory updateHist = context.stateHistory;
                OrderState newStatus = (OrderState) profileTemplate.state;
                // When history is enabled, the entry is added at once with a timestamp from the
                // owner's clock. Its follow-up action runs only once the update terminates.
                if (updateHist.enabled) {
                    long tsMilli = ((DriverSessionViewModel) updateHist.owner).clock.now();
                    StateHistoryEntry h = new StateHistoryEntry(updateHist, profileId, newStatus, tsMilli);
                    ((ArrayList) updateHist.entries).add(h);
                    HistoryEntryAction entryAction = new HistoryEntryAction(h, 0);
                    updateResult = updateResult.doAfterTerminate(entryAction);
                }
                afterAuthResult = updateResult;
                if (notifyPlaceBecomes402) {
                    RouteOptimizer optimizer = context.routeOptimizer;
                    // The optimizer is marked dirty right away. Its action is chained after the
                    // history action, so it runs after it once the update terminates.
                    optimizer.dirty = true;
                    afterAuthResult = afterAuthResult.doAfterTerminate(new OptimizerAction(optimizer, 0));
                }
                return afterAuthResult;
            }
        }
    }


    @Override
    public void accept(Object profileValue) {
        ScreenPresenter presenter = (ScreenPresenter) owner;
        RXView userProfilePresenterView = (RXView) userId;
        Account account = (Account) payload;
        DriverSessionViewModel callSource = (DriverSessionViewModel) source;
        HttpHeader customValue = (HttpHeader) profileValue;
        String receiver = userProfilePresenterView.supportAddress;
        StringProvider cmn = presenter.stringSource.get();
        Pattern countryCodeWhitespacedNumWithPlus = Patterns.PHONE;
        // With an account, the sender is formatted from its name and phone. Without one, the
        // string provider's default sender is used.
        String sender = (account != null) ? cmn.formatSender(account.name, account.phone) : cmn.defaultSender();

        Identifier passengerId = callSource.userId;
        Identifier companyId = callSource.companyId;
        // The header pair's first value is read as the country code and its second as the city.
        // Either may be null.
        String userCountry = (String) customValue.first;
        String userCity = (String) customValue.second;

        // Each line after the fixed header is added only for a non-null value. For example, a user
        // id and a city alone give "System info:\nApp: Driver\nUser id: …\nCity: …\n".
        StringBuilder s = new StringBuilder("System info:\nApp: Driver\n");
        if (passengerId != null) {
            s.append("User id: ").append(passengerId).append("\n");
        }
        if (companyId != null) {
            s.append("Company id: ").append(companyId).append("\n");
        }
        if (account != null) {
            s.append("Email: ").append(account.email).append("\nPhone number: ").append(account.phone).append("\n");
        }
        if (userCountry != null) {
            s.append("Country code: ").append(userCountry).append("\n");
        }
        if (userCity != null) {
            s.append("City: ").append(userCity).append("\n");
        }

        String body = s.toString();
        EmailInfo mail = new EmailInfo(receiver, sender, body);

        // The email is handed to the presenter under the SEND_EMAIL event rather than sent here.
        presenter.dispatch(ProgressEvent2.SEND_EMAIL, mail);
    }
}
