/*
 * Runs one of many small deferred tasks chosen by an integer kind and returns that task's result
 * from get(), so callers can hand it to RxJava defer or error factories. Each branch casts target
 * and argument to the types it needs, so a kind must always be paired with matching objects.
 * Branches build API requests, look up and patch cached trips, walk resolver server lists with
 * retries, process incoming envelopes in id order, filter directory groups and drive the trip
 * cancellation steps. Kind 16 emits, lazily, the exception that kind 10 builds. Any throwable
 * raised inside a branch is rethrown unchanged, including checked ones.
 */
package app.tasks2;

import android.location.Geocoder;

import api.CancellationApi;

import app.session2.ConnectionManager;

import app.core.util.TaggedHolder;

import cancellation.CancellationFlow;
import cancellation.FlowCheck;
import cancellation.FlowStep;

import app.logging.CaptchaClientManager;
import app.logging.CaptchaRequest;

import app.sync.ConnectionHandler;
import connection.IncomingEnvelope;
import connection.MessageProcessor;
import connection.ProcessingState;

import database.WalletDao;

import directory.DirectoryItem;
import directory.ItemFilter;
import directory.LetterHeader;

import app.driver.offer.DispatchPresenter;

import drivers.DriverContext;

import errors.FormattedException;

import app.events.OrderCardEvent;
import app.events.WorkingOrderEvent;

import app.init.AddressGeocoder;

import handlers.ErrorFallback;

import lists.ListPosition;

import logging.Logger;

import mapping.ResultMapper;

import messages.AccountQuery;
import app.api.Identifier;
import model.ConnectionStateMessage;
import app.api.Money;
import app.api.Payment;
import messages.PaymentListQuery;
import app.api.Point2;
import app.api.RequestMessage;
import messages.RouteMessage;
import messages.TokenRequest;

import app.messages.AllowedReason;
import model.ApiRequest;
import app.messages.CancellationInfoRequest;
import app.messages.CancellationInfoResponse;
import model.CancellationReason;
import app.messages.Order;
import app.messages.Tariff;
import model.TariffSelection;
import model.TariffsState;
import model.TripInfo;
import app.messages.UpdatePaymentMessage;
import app.messages.VehicleState;
import app.messages.VehicleType;

import navigation.NavigationAction;
import navigation.NavigationHandler;

import network.ApiClient;
import network.ApiHolder;
import network.BasicPredicate;
import dns.client.SecondaryDohResolver;
import dns.client.GoogleDnsResolver;
import dns.client.HostListReorderer;
import network.ResponseMapper;
import network.RetryCondition;

import ordering.MessageComparator;

import app.driver.DriverStatusController;
import app.driver.GeocodeHandler;
import orders.LoggingConsumer;
import app.driver.OrderDetailsPresenter;

import payments.WalletQuery;

import pricing.FareCalculator;

import app.protocol.Message;

import reasons.ReasonMapper;

import registry.ServiceRegistry;

import requests.RouteRequest;

import app.trips.ActiveTrip;
import rides.FareSummary;

import navigation.NavigationInfo;

import search.DirectorySearch;

import selection.ReasonSelection;

import sending.MessageSender;

import session.SessionManager;

import settings.DiskSettingsLoader;
import settings.SettingsCache;

import storage.KeyedCache;

import store.WalletCache;

import support.ReCaptchaServiceHelper;

import transform.ListTransformer;

import transport.Connection;

import trips.LoggedAction;
import app.store.TripStore;

import app.util.CollectionUtils;
import util.Comparisons;
import util.tuple.Pair2;

import app.driver3.DriverSessionViewModel;

import wallet.ServiceBundle;
import wallet.WalletService;

import web.UrlParser;


import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.function.Supplier;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.Optional;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Holds no state beyond its three final fields, so each get() call reruns the selected branch from
 * scratch.
 */
public final class DispatchSupplier implements io.reactivex.rxjava3.functions.Supplier {

    /**
     * Selects the branch in get(); any value outside 0 to 23 falls to the default, which treats
     * target as a CancellationFlow and argument as a Money fee.
     */
    public final int kind;
    /**
     * Receiver of the branch: the provider, store, resolver, flow or other object whose state the
     * branch reads or changes.
     */
    public final Object target;
    /**
     * Input of the branch, such as an Identifier, message, query string or Pair2; its expected
     * type depends on kind.
     */
    public final Object argument;

    /**
     * No checks are made here; a mismatched kind and target only fails with a ClassCastException
     * when get() runs.
     */
    public DispatchSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns a Single, Maybe, Completable, Observable or Throwable depending on kind; callers
     * cast the result to what they expect.
     */
    @Override
    public final Object get() {
        // Everything, including the checked IOException from the geocoder and URISyntaxException
        // from URI parsing, is caught once and rethrown at the end.
        try {
            switch (kind) {
                case 0:
                    {
                        // Builds a payment list request for the given identifier, sends it on the
                        // client's transport and decodes the reply with ResponseMapper mode 0.
                        PaymentApiProvider provider = (PaymentApiProvider) target;
                        Identifier identifier = (Identifier) argument;
                        ApiClient client = (ApiClient) provider.client;
                        client.getClass();
                        ApiRequest request = new ApiRequest(identifier);
                        PaymentListQuery query = new PaymentListQuery();
                        // A serialization failure is returned as an error Single instead of being
                        // thrown, so the caller still receives a stream.
                        try {
                            request.body = CollectionUtils.serialize(query);
                        } catch (IOException e) {
                            return Single.error(e);
                        }
                        Single response = client.connection.transport.send(request);
                        ResponseMapper mapper = new ResponseMapper(client, 0);
                        response.getClass();
                        return response.map(mapper);
                    }
                case 1:
                    {
                        // Same request flow as kind 0, but with an AccountQuery body and
                        // ResponseMapper mode 2.
                        AccountApiProvider provider = (AccountApiProvider) target;
                        Identifier identifier = (Identifier) argument;
                        ApiClient client = (ApiClient) provider.client;
                        client.getClass();
                        ApiRequest request = new ApiRequest(identifier);
                        AccountQuery query = new AccountQuery();
                        try {
                            request.body = CollectionUtils.serialize(query);
                        } catch (IOException e) {
                            return Single.error(e);
                        }
                        Single response = client.connection.transport.send(request);
                        ResponseMapper mapper = new ResponseMapper(client, 2);
                        response.getClass();
                        return response.map(mapper);
                    }
                case 2:
                    {
                        TripStore store = (TripStore) target;
                        Identifier identifier = (Identifier) argument;
                        // A trip missing from the cache yields an empty Maybe rather than an
                        // error.
                        return Maybe.fromOptional(Optional.ofNullable((ActiveTrip) store.cache.get(identifier)));
                    }
                case 3:
                    {
                        TripStore store = (TripStore) target;
                        // Patches the payment list of the cached trip in place, so later reads of
                        // the same cached trip see the new payment without a cache write.
                        UpdatePaymentMessage update = (UpdatePaymentMessage) argument;
                        KeyedCache cache = store.cache;
                        Identifier tripId = update.orderId;
                        Payment entry = update.payment;
                        ActiveTrip trip = (ActiveTrip) cache.get(tripId);
                        Object updated = null;
                        // An uncached trip leaves updated null, so the result is an empty Maybe
                        // and nothing changes.
                        if (trip != null) {
                            Order details = trip.getOrder();
                            // Replaces the entry with the same key, or appends it.
                            replace: {
                                // Example: payments [p1, p2] and an update for p2 become [p1, p2']
                                // through set; an update for p3 reaches the add below and gives
                                // [p1, p2, p3].
                                if (details.payments != null) {
                                    for (int i = 0; i < details.payments.size(); i++) {
                                        if (details.payments.get(i).paymentId.equals(entry.paymentId)) {
                                            details.payments.set(i, entry);
                                            // Leaving the labelled block skips the append, so a
                                            // matching id is never added twice.
                                            break replace;
                                        }
                                    }
                                }
                                // A null list is only created once no match was possible, so the
                                // first payment of an order starts a new list.
                                if (details.payments == null) {
                                    details.payments = new ArrayList<>();
                                }
                                details.payments.add(entry);
                            }
                            updated = trip;
                        }
                        return Maybe.fromOptional(Optional.ofNullable(updated));
                    }
                case 4:
                    {
                        GoogleDnsResolver resolver = (GoogleDnsResolver) target;
                        Function mapper = (Function) argument;
                        // The counter is shared by the supplier, the retry condition and the
                        // reorderer, so all three see the same attempt count.
                        AtomicInteger attempt = new AtomicInteger(0);
                        ArrayList servers = GoogleDnsResolver.fallbackServers;
                        ArrayList list;
                        // The shared static list is copied under its own lock, so concurrent
                        // changes to it cannot affect this lookup and the snapshot's size stays
                        // fixed.
                        synchronized (servers) {
                            list = new ArrayList<>(servers);
                        }
                        // With three servers, size is 3 and retry allows two more subscriptions
                        // after the first failure, three attempts in all.
                        int size = list.size();
                        TripleSupplier supplier = new TripleSupplier(list, attempt, mapper, 1);
                        // Retried at most once per further entry of the list.
                        Single single = Single.defer(supplier).retry(size - 1, new RetryCondition(attempt, 0));
                        // The reorderer gets the resolver, the snapshot and the counter; it only
                        // runs on success, not when every attempt fails.
                        HostListReorderer onResult = new HostListReorderer(resolver, list, attempt, 0);
                        single.getClass();
                        return single.doOnSuccess(onResult);
                    }
                case 5:
                    {
                        // Same retry scheme as kind 4 over the secondary resolver's server list,
                        // with mode 1 for the retry condition and reorderer and mode 2 for the
                        // supplier.
                        SecondaryDohResolver resolver = (SecondaryDohResolver) target;
                        DispatchFunction function = (DispatchFunction) argument;
                        AtomicInteger attempt = new AtomicInteger(0);
                        ArrayList servers = SecondaryDohResolver.servers;
                        ArrayList list;
                        synchronized (servers) {
                            list = new ArrayList<>(servers);
                        }
                        int size = list.size();
                        TripleSupplier supplier = new TripleSupplier(list, attempt, function, 2);
                        Single single = Single.defer(supplier).retry(size - 1, new RetryCondition(attempt, 1));
                        HostListReorderer onResult = new HostListReorderer(resolver, list, attempt, 1);
                        single.getClass();
                        return single.doOnSuccess(onResult);
                    }
                case 6:
                    {
                        app.navigation.BaseNavigator session = (app.navigation.BaseNavigator) target;
                        ConnectionHandler handler = (ConnectionHandler) argument;
                        // The handler is stored first, so it is already set when start() runs.
                        session.currentConnection.set(handler);
                        return session.start();
                    }
                case 7:
                    {
                        // Turns one envelope into an ordered chain: a progress step, then each new
                        // message processed one after another.
                        IncomingEnvelope incoming = (IncomingEnvelope) target;
                        SessionManager session = (SessionManager) argument;
                        RequestMessage envelope = (RequestMessage) incoming.envelope;
                        List messages = envelope.messages;
                        long firstId = envelope.firstId;
                        // Ids are consecutive from firstId; with firstId 10 and five messages,
                        // lastId is 10 + 5 - 1 = 14.
                        long lastId = messages.size() + firstId - 1L;
                        ProcessingState state = session.state;
                        Logger logger = session.logger;
                        Long lastProcessedId = (Long) state.lastProcessedId;
                        Completable done = Completable.complete();
                        Completable saveProgress = RxJavaPlugins.onAssembly(done);
                        // The stored id only moves forward, and it is set as soon as this branch
                        // runs, before any message of the envelope is processed.
                        if (lastProcessedId == null || lastProcessedId < lastId) {
                            state.lastProcessedId = lastId;
                            // Failures of this step are logged with lastId and then swallowed by
                            // onErrorComplete, so they never stop message processing.
                            Completable update = RxJavaPlugins.onAssembly(done).doOnError(new LoggedAction(logger, lastId, 1));
                            io.reactivex.rxjava3.functions.Predicate predicate = Functions.alwaysTrue();
                            update.getClass();
                            saveProgress = update.onErrorComplete(predicate);
                        }
                        // A gap is only logged, not rejected: with lastProcessedId 7 and firstId
                        // 10 the log says id 8 was expected, and processing continues.
                        if (lastProcessedId != null && firstId > lastProcessedId + 1L) {
                            String text = "Expected next envelope with id=" + (lastProcessedId + 1L) + " but received with id=" + firstId;
                            logger.error(new RuntimeException(text));
                        }
                        // Messages up to the last processed id are dropped from the envelope.
                        int skipped;
                        if (lastProcessedId != null && firstId <= lastProcessedId) {
                            // Example: firstId 10, five messages and lastProcessedId 12 give
                            // skipped 3, so ids 10 to 12 are dropped and 13 and 14 remain.
                            skipped = (int) (lastProcessedId - firstId + 1L);
                            logger.info("Messages ##" + firstId + "-" + (skipped + firstId - 1L)
                                    + " are skipped because they have been already processed, last processed message id="
                                    + lastProcessedId);
                            // When every message was already processed, skipped can exceed the
                            // list size. The list is then emptied, so nothing is processed again.
                            messages = messages.subList(Math.min(skipped, messages.size()), messages.size());
                        } else {
                            skipped = 0;
                        }
                        int size = messages.size();
                        ArrayList list = new ArrayList<>(size);
                        for (int index = 0; index < messages.size(); index++) {
                            Message message = (Message) messages.get(index);
                            if (message != null) {
                                // Ids come from the original positions, so a null message is left
                                // out but still uses up its id, and the next message keeps its
                                // own.
                                Long id = skipped + firstId + index;
                                list.add(new Pair2(id, message));
                            } else {
                                logger.warn("A null message is received in the envelope: " + (RequestMessage) incoming.envelope
                                        + " from connection " + (Connection) incoming.connection);
                            }
                        }
                        // Without a comparator the messages keep envelope order.
                        MessageComparator comparator = (MessageComparator) state.comparator;
                        if (comparator != null) {
                            Collections.sort(list, comparator);
                        }
                        Completable[] steps = new Completable[2];
                        steps[0] = saveProgress;
                        // The envelope's complete flag is given to the processor together with the
                        // envelope and session, and is the same for every message.
                        boolean complete = ((RequestMessage) incoming.envelope).complete;
                        int bufferSize = Flowable.bufferSize();
                        Flowable flow = Flowable.fromIterable(list);
                        MessageProcessor processor = new MessageProcessor(incoming, complete, session);
                        flow.getClass();
                        ObjectHelper.verifyPositive(2, "prefetch");
                        // concatMapCompletable handles one message at a time, starting the next
                        // only after the previous completes; an error ends the chain.
                        steps[1] = flow.concatMapCompletable(processor);
                        // concatArray subscribes the progress step first and starts processing
                        // only after it completes.
                        return Completable.concatArray(steps);
                    }
                case 8:
                    {
                        WalletService service = (WalletService) target;
                        WalletQuery query = (WalletQuery) argument;
                        service.getClass();
                        Identifier selectedId = query.selectedId;
                        Maybe result;
                        if (selectedId != null) {
                            // With a selected id, the stored wallets are loaded through the
                            // service's dao and resolved against that id by DispatchFunction kind
                            // 19.
                            Maybe wallets = ((WalletDao) service.dao).load().i();
                            DispatchFunction function = new DispatchFunction(19, service, selectedId);
                            wallets.getClass();
                            result = wallets.flatMap(function);
                        } else {
                            // Otherwise the lookup goes through the parent service's cache: the
                            // cached wallets are passed to its dao and matched by walletId with
                            // DispatchFunction kind 17.
                            Identifier walletId = query.walletId;
                            WalletService parent = (WalletService) service.parent;
                            WalletCache cache = ((WalletStoreHolder) parent.source).cache;
                            Maybe wallets = cache.dao.loadAll(cache.wallets.values()).i();
                            DispatchFunction function = new DispatchFunction(17, parent, walletId);
                            wallets.getClass();
                            Maybe found = wallets.map(function);
                            ResultMapper mapper = new ResultMapper(12);
                            found.getClass();
                            Maybe mapped = found.flatMap(mapper);
                            GeocodeHandler handler = new GeocodeHandler(service, 13);
                            mapped.getClass();
                            // On this path an empty result at any step ends in an error, so
                            // callers never receive an empty Maybe from it.
                            result = mapped.flatMap(handler)
                                    .switchIfEmpty(Maybe.error(new RuntimeException("Can't find wallet by Id.")));
                        }
                        return result;
                    }
                case 9:
                    // Delegates to the transformer; the cast assumes it returns a Maybe.
                    return (Maybe) ((ListTransformer) target).apply((List) argument);
                case 10:
                    {
                        String message = (String) target;
                        Object[] args = (Object[]) argument;
                        // Only builds the exception; kind 16 passes a supplier of this kind to
                        // Completable.error, which calls get() to obtain it at subscription.
                        return new FormattedException(message, args);
                    }
                case 11:
                    {
                        AddressGeocoder geocoder = (AddressGeocoder) target;
                        Point2 point = (Point2) argument;
                        // Asks the platform geocoder for at most one address at the point, and a
                        // null list becomes an empty Maybe. The lookup runs synchronously inside
                        // get(), and an IOException from it leaves through the outer catch.
                        return Maybe.fromOptional(Optional.ofNullable(((Geocoder) geocoder.geocoder).getFromLocation(point.latitude.doubleValue(), point.longitude.doubleValue(), 1)));
                    }
                case 12:
                    {
                        CaptchaClientManager manager = (CaptchaClientManager) target;
                        String action = (String) argument;
                        // Branches on the ordinal of the manager's state: 0 starts the client from
                        // the site key, 1 and 2 issue the request in different ways, and any other
                        // value returns the stored error.
                        int mode = ReCaptchaServiceHelper.ordinal(manager.state);
                        Single result;
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 2) {
                                    result = Single.error(manager.error);
                                } else {
                                    Object client = manager.client;
                                    TripleSupplier supplier = new TripleSupplier(manager, client, action, 3);
                                    result = Single.defer(supplier);
                                }
                            } else {
                                CaptchaRequest request = new CaptchaRequest(manager, action, 2);
                                result = Single.create(request);
                            }
                        } else {
                            String siteKey = manager.siteKey;
                            // A null site key gives an error that wraps the manager's stored error
                            // as its cause, and initialize() is not called.
                            if (siteKey != null) {
                                // initialize() is called eagerly, when get() runs, not when the
                                // returned Single is subscribed.
                                manager.initialize(siteKey);
                                CaptchaRequest request = new CaptchaRequest(manager, action, 1);
                                result = Single.create(request);
                            } else {
                                Throwable error = manager.error;
                                result = Single.error(new IllegalStateException("ReCaptchaV3 requested with no site key.", error));
                            }
                        }
                        return result;
                    }
                case 13:
                    {
                        DriverStatusController controller = (DriverStatusController) target;
                        Supplier fallback = (Supplier) argument;
                        // Reads the current tariffs, selected tariff ids and vehicle type from the
                        // driver's session view model.
                        DriverContext context = (DriverContext) controller.context;
                        DriverSessionViewModel viewModel = context.component.scope.viewModel;
                        List tariffs = ((TariffsState) viewModel.tariffsState).tariffs;
                        ArrayList selectedIds = ((TariffSelection) viewModel.selectionState).selectedIds;
                        // A missing selection counts as empty, so any tariff at all triggers the
                        // fallback.
                        if (selectedIds == null) {
                            selectedIds = new ArrayList<>();
                        }
                        VehicleType vehicleType = ((VehicleState) context.component.scope.viewModel.vehicleState).profileInfo.vehicleType;
                        Completable result;
                        // Falls back as soon as a tariff doesn't match the vehicle or the selection.
                        for (Iterator iterator = (tariffs == null ? Collections.EMPTY_LIST : tariffs).iterator(); iterator.hasNext();) {
                            Tariff tariff = (Tariff) iterator.next();
                            if (tariff.vehicleType != vehicleType || !CollectionUtils.contains(selectedIds, tariff.tariffId)) {
                                result = (Completable) fallback.get();
                                return result;
                            }
                        }
                        // Reached when there are no tariffs or every tariff matches both the
                        // vehicle type and the selection; the fallback is then never called.
                        result = Completable.complete();
                        return result;
                    }
                case 14:
                    {
                        FareCalculator calculator = (FareCalculator) target;
                        TripInfo info = (TripInfo) argument;
                        calculator.getClass();
                        Money price = info.price;
                        Money extraPrice = info.extraPrice;
                        long startedAt = info.startedAt;
                        // Only the elapsed time is computed, by the calculator from the whole trip
                        // info; price, extra price, start time and waiting time are copied as they
                        // are.
                        long elapsed = calculator.elapsed(info);
                        long waitingTime = info.waitingTime;
                        // Observable.just emits this one summary and completes.
                        return Observable.just(new FareSummary(price, extraPrice, startedAt, elapsed, waitingTime));
                    }
                case 15:
                    {
                        com.google.firebase.messaging.o_2 linkHandler = (com.google.firebase.messaging.o_2) target;
                        String url = (String) argument;
                        String baseUrl = (String) linkHandler.a;
                        // An empty base string skips all parsing and answers FALSE.
                        if (CollectionUtils.isNotEmpty(baseUrl)) {
                            // Malformed input makes the URI constructor throw URISyntaxException,
                            // which leaves through the outer catch instead of giving a FALSE
                            // result.
                            URI base = new URI(baseUrl);
                            URI uri = new URI(url);
                            // Only links to the same scheme and host are handled.
                            if (Objects.equals(base.getScheme(), uri.getScheme())
                                    && Objects.equals(base.getHost(), uri.getHost())) {
                                NavigationHandler navigation = (NavigationHandler) linkHandler.c;
                                // The link's query parameters become the navigation info.
                                HashMap params = UrlParser.parseQuery(url);
                                NavigationInfo info = new NavigationInfo(params);
                                navigation.getClass();
                                NavigationAction action = new NavigationAction(navigation, info, 0);
                                Completable navigate = Completable.fromAction(action);
                                Single handled = Single.just(Boolean.TRUE);
                                navigate.getClass();
                                Objects.requireNonNull(handled, "next is null");
                                // Navigation runs on subscription, and TRUE is emitted only after
                                // it completes.
                                Single result = navigate.andThen(handled);
                                Logger logger = (Logger) linkHandler.b;
                                Objects.requireNonNull(logger);
                                LoggingConsumer onError = new LoggingConsumer(logger, 12);
                                result.getClass();
                                // Errors are logged first and then handed to ErrorFallback for a
                                // replacement value.
                                Single logged = result.doOnError(onError);
                                ErrorFallback fallback = new ErrorFallback(25);
                                logged.getClass();
                                return logged.onErrorReturn(fallback);
                            }
                        }
                        // Links with another scheme or host, or with no base, answer FALSE without
                        // navigating.
                        return Single.just(Boolean.FALSE);
                    }
                case 16:
                    {
                        ConnectionManager client = (ConnectionManager) target;
                        Message message = (Message) argument;
                        Completable result;
                        // Before login only a message with id 129 is accepted; its connected flag
                        // sets the logged in state, and only a true flag calls onLoggedIn with the
                        // reason.
                        if (message.getId() == 129) {
                            ConnectionStateMessage response = (ConnectionStateMessage) message;
                            client.setLoggedIn(response.connected);
                            if (response.connected) {
                                client.onLoggedIn(response.reason, true);
                            }
                            result = Completable.complete();
                        } else {
                            Object[] args = {message};
                            int initialized = FormattedException.INITIALIZED;
                            // The exception is built lazily through kind 10 when the Completable
                            // is subscribed, with the unexpected message as its argument.
                            DispatchSupplier supplier = new DispatchSupplier(10, "Unexpected message received before login is succeeded: {}", args);
                            result = Completable.error(supplier);
                        }
                        return result;
                    }
                case 17:
                    {
                        ConnectionManager client = (ConnectionManager) target;
                        String token = (String) argument;
                        Maybe result;
                        // When not connected the token is not sent and the result is an empty
                        // Maybe.
                        if (client.connected) {
                            TokenRequest request = new TokenRequest();
                            request.token = token;
                            result = client.send(request);
                        } else {
                            result = Maybe.empty();
                        }
                        return result;
                    }
                case 18:
                    {
                        DirectorySearch search = (DirectorySearch) target;
                        Pair2 input = (Pair2) argument;
                        search.getClass();
                        // The input pairs the letter groups with the search text; the result pairs
                        // the visible sections with the selected item's position.
                        Map groups = (Map) input.first;
                        String query = (String) input.second;
                        ArrayList sections = new ArrayList<>();
                        Predicate predicate;
                        if (CollectionUtils.isEmpty(query)) {
                            // An empty query uses BasicPredicate kind 19 instead of an ItemFilter.
                            predicate = new BasicPredicate(19);
                        } else {
                            // Numeric queries are filtered differently from text.
                            try {
                                // parseInt also rejects values outside the int range, so very long
                                // digit strings are filtered as text, with mode 1.
                                Integer.parseInt(query);
                                predicate = new ItemFilter(query, 0);
                            } catch (Exception e) {
                                predicate = new ItemFilter(query, 1);
                            }
                        }
                        ListPosition selected = null;
                        int section = 0;
                        // Sections follow the map's iteration order; a group with no matching
                        // items adds no header and does not advance section.
                        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                            ArrayList items = new ArrayList<>();
                            int position = 0;
                            for (DirectoryItem item : (List<DirectoryItem>) entry.getValue()) {
                                if (predicate.test(item)) {
                                    items.add(item);
                                    // Positions count only kept items in kept sections, so they
                                    // index the filtered lists. Example: if the first kept group
                                    // shows two items and the second is selected, selected is (0,
                                    // 1). When several items are selected, the last one wins.
                                    if (item.isSelected()) {
                                        selected = new ListPosition(section, position);
                                    }
                                    position++;
                                }
                            }
                            if (!items.isEmpty()) {
                                char letter = (Character) entry.getKey();
                                LetterHeader header = new LetterHeader(letter);
                                sections.add(new Pair2(header, items));
                                section++;
                            }
                        }
                        // selected stays null when no kept item is selected.
                        return Single.just(new Pair2(sections, selected));
                    }
                case 19:
                    {
                        com.google.android.gms.common.api.internal.t_2 holder = (com.google.android.gms.common.api.internal.t_2) target;
                        RouteRequest request = (RouteRequest) argument;
                        holder.getClass();
                        Identifier id = request.id;
                        RouteMessage message = new RouteMessage();
                        message.id = id;
                        message.end = request.end;
                        message.start = request.start;
                        message.comment = request.comment;
                        message.options = request.options;
                        // Copies id, start, end, comment and options from the request into a new
                        // RouteMessage and returns what submitting it produces.
                        return ((SessionManager) (MessageSender) holder.b).submit(message);
                    }
                case 20:
                    {
                        DiskSettingsLoader loader = (DiskSettingsLoader) target;
                        String key = (String) argument;
                        // A missing key gives null, which becomes an empty Maybe, and nothing is
                        // cached.
                        String value = loader.preferences.getString(key, null);
                        Maybe result;
                        if (value != null) {
                            SettingsCache.LOGGER.debug(com.appsflyer.internal.f_2.m("Got value for ", key, " = ", value, " from disk"));
                            // A value read from disk is also stored in the shared settings map, so
                            // later reads can find it there.
                            SettingsCache.VALUES.put(key, value);
                            result = Maybe.just(value);
                        } else {
                            result = Maybe.empty();
                        }
                        return result;
                    }
                case 21:
                    {
                        CancellationFlow flow = (CancellationFlow) target;
                        ActiveTrip trip = (ActiveTrip) argument;
                        // Clears any earlier info and reason selection before taking the new trip,
                        // so data from a previous cancellation is not reused.
                        flow.info = null;
                        flow.selection = null;
                        flow.trip = trip;
                        ServiceRegistry registry = (ServiceRegistry) ((ServiceBundle) flow.dependencies).services;
                        Identifier tripId = trip.getOrder().id;
                        trip.prepare();
                        ApiHolder holder = (ApiHolder) registry.api;
                        CancellationInfoRequest request = new CancellationInfoRequest(tripId);
                        Single response = ((CancellationApi) holder.gateway).client.send(request);
                        // Step 1 runs on subscription. Step 2 runs on success and step 3 on
                        // failure; the check attached with doAfterTerminate runs after either of
                        // them, because it fires only once downstream callbacks have received the
                        // signal.
                        FlowStep first = new FlowStep(flow, 1);
                        response.getClass();
                        Single afterFirst = response.doOnSubscribe(first);
                        FlowCheck check = new FlowCheck(flow, 0);
                        afterFirst.getClass();
                        Single checked = afterFirst.doAfterTerminate(check);
                        FlowStep second = new FlowStep(flow, 2);
                        checked.getClass();
                        Single afterSecond = checked.doOnSuccess(second);
                        FlowStep third = new FlowStep(flow, 3);
                        afterSecond.getClass();
                        // ignoreElement drops the response value, so callers only see completion
                        // or the error.
                        return afterSecond.doOnError(third).ignoreElement();
                    }
                case 22:
                    {
                        CancellationFlow flow = (CancellationFlow) target;
                        AllowedReason reason = (AllowedReason) argument;
                        CancellationReason code = ReasonMapper.toReason(reason);
                        ReasonSelection selection = new ReasonSelection(code, reason);
                        // The selection is stored on the flow before anything else, so later
                        // comment and fee branches work on this selection.
                        flow.selection = selection;
                        // Requires flow.info to already hold a CancellationInfoResponse; the fee
                        // for the reason is copied from it.
                        selection.fee = ((CancellationInfoResponse) flow.info).cancellationFee;
                        Completable result;
                        // A custom reason completes at once and only notifies the view; submission
                        // is not started here.
                        if (reason.equals(AllowedReason.CUSTOM_REASON)) {
                            TaggedHolder callbacks = (TaggedHolder) flow.view;
                            // Kind 10 of the holder selects the order details presenter; every
                            // other kind goes to the dispatch presenter.
                            switch (callbacks.getKind()) {
                                case 10:
                                    ((OrderDetailsPresenter) callbacks.value).onEvent(OrderCardEvent.NOTIFY_CANCELLATION_REASON_CUSTOM);
                                    break;
                                default:
                                    ((DispatchPresenter) callbacks.value).onEvent(WorkingOrderEvent.NOTIFY_CANCELLATION_REASON_CUSTOM);
                                    break;
                            }
                            result = Completable.complete();
                        } else {
                            // Other reasons go straight to TaskSupplier3 kind 14, deferred so that
                            // it runs on subscription.
                            TaskSupplier3 supplier = new TaskSupplier3(flow, 14);
                            result = Completable.defer(supplier);
                        }
                        return result;
                    }
                case 23:
                    {
                        CancellationFlow flow = (CancellationFlow) target;
                        String comment = (String) argument;
                        ((ReasonSelection) flow.selection).comment = comment;
                        // The comment is attached to the selection made by kind 22, then the same
                        // deferred step as for a non-custom reason follows.
                        TaskSupplier3 supplier = new TaskSupplier3(flow, 14);
                        return Completable.defer(supplier);
                    }
                default:
                    {
                        CancellationFlow flow = (CancellationFlow) target;
                        Money fee = (Money) argument;
                        // expectedFee is the fee copied into the selection when the reason was
                        // chosen.
                        Money expectedFee = ((ReasonSelection) flow.selection).fee;
                        int initialized = Comparisons.INITIALIZED;
                        Completable result;
                        // Proceeds only when the fee is still the one shown before.
                        if (fee == expectedFee || fee != null && expectedFee != null && Objects.equals(fee.amount, expectedFee.amount) && fee.currency.equals(expectedFee.currency)) {
                            ((ReasonSelection) flow.selection).feeConfirmed = true;
                            // Equal amounts in different currencies fail the check, while two null
                            // fees pass through the identity test. The selection is marked
                            // confirmed before submit() is called.
                            result = flow.submit();
                        } else {
                            ((TaggedHolder) flow.view).notifyCancellationError();
                            // On a changed fee the view is told of a cancellation error, and the
                            // result completes without submitting.
                            result = Completable.complete();
                        }
                        return result;
                    }
            }
        } catch (Throwable error) {
            // rethrow never returns; writing throw here only lets the compiler accept that every
            // path leaves the method.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves unchanged, with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
