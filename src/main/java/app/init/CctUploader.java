/*
 * Runs one of many unrelated handlers against the stored target, chosen by the integer kind:
 * one-argument consumers, mapping functions, a provider injector, component-registrar factories
 * and an HTTP upload. accept, apply and h switch on kind and cast both target and value to the
 * types that branch expects, so a kind paired with the wrong target or value fails with
 * ClassCastException when called. A kind that no case lists goes to the default branch of
 * whichever method is called. b and a ignore kind and each casts target to one fixed type. a posts
 * a gzip-compressed JSON request and reduces the outcome to a status code, an optional redirect
 * URL and a number parsed from the response body.
 */
package app.init;

import app.analytics.Analytics;
import app.api.Currency;
import app.api.Money;
import app.api.PriceValue;
import app.api.UserLocation;
import app.bubble.LauncherFeature;
import app.common.ConfigProvider;
import app.compare.PriceComparator;
import app.config.ConfigState;
import app.core.UnitValue;
import app.encoding.PollingController;
import app.encoding.RequestMapper;
import app.encoding.StripeConnectHandler;
import app.estimates.PriceEstimate;
import app.events.UpdateEvent;
import app.filters.FilterPredicate;
import app.functions.CallableFactory;
import logging.Logger;
import app.map.CompositeFunction;
import app.map.LogMessageSupplier;
import app.map.TariffPriceFunction;
import app.mappers.BooleanMapper;
import app.mapping.MappingFunction;
import app.messages.BaseMessage;
import app.messages.ConfigValue;
import app.messages.OrderDetails;
import app.messages.PayloadMessage;
import app.messages.SpecialTripPrice;
import app.messages.Tariff;
import app.messages.UploadParams;
import app.model.LabeledValue;
import app.navigation.BaseNavigator;
import app.navigation.Navigator;
import app.offers.PriceOffer;
import app.orders.UploadParamsProvider;
import app.payload.PayloadMapper;
import app.pricing.PriceSelector;
import app.profile.ProfileStore;
import app.requests.RequestService;
import app.results.PriceResult;
import app.rides.PriceCalculator;
import app.session2.ConnectionManager;
import app.socket.TaggedRunnable;
import app.socket2.ClientConnectionManager;
import app.socket2.CommunicationClient;
import app.logging.SafeAttributeStore;
import app.strings.StringMapper;
import app.tariffs.TariffUtils;
import app.task.retry.RetryTask;
import stats.average.RunningAverage;
import app.timesync.TimeSyncHandler;
import app.trips.Trip;
import app.trips.TripMapper;
import app.controller.BasePresenter;
import app.ui.presenter.ScreenPresenter;
import app.ui.presenter.ScreenView;
import app.update.MapController;
import app.update.UpdateErrorType;
import app.update.UpdateResult;
import app.update.UpdateStatus;
import app.update.UpdateType;
import app.util.ValuePair;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Shared callback implementation; {@code kind} selects which behaviour runs on {@code target}. */
public final class CctUploader implements Nh.h_2, Nh.f_2, uh.b_2, l6.d_2, a7.a_2 {
    /**
     * The same kind value can mean different things in accept, apply and h, because each method
     * has its own case list and its own default branch.
     */
    public final int kind;
    /**
     * Only the constructor sets this, and it must match the kind: every branch casts it to its own
     * receiver type.
     */
    public final Object target;

    public CctUploader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        Object receiver = this.target;
        switch (this.kind) {
            case 1:
                StateChangeListener stateChangeListener = (StateChangeListener) receiver;
                Optional optional = (Optional) value;
                // An empty Optional stores null here, so the previous activity reference is
                // cleared rather than kept.
                stateChangeListener.activityReference = (Activity) optional.orElse(null);
                return;
            case 4:
                SafeAttributeStore safeAttributeStore = (SafeAttributeStore) receiver;
                // Only true stops the receiver; false is accepted and ignored.
                if (((Boolean) value).booleanValue()) {
                    safeAttributeStore.stopReceiver();
                    return;
                }
                return;
            case 5:
                L6.q_2 inAppMessaging = (L6.q_2) receiver;
                Z6.m_2 displayEvent = (Z6.m_2) value;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = inAppMessaging.c;
                // When the display field is null the event is dropped without any log.
                if (firebaseInAppMessagingDisplay != null) {
                    Z6.h_2 messageContent = displayEvent.a;
                    x6.c_2 state = inAppMessaging.a;
                    String body = displayEvent.b;
                    // The display call gets the event's content and body, plus seven values read
                    // from fields a through g of the receiver's field a, each cast to the type the
                    // V6.l constructor takes.
                    firebaseInAppMessagingDisplay.displayMessage(messageContent, new V6.l((V6.r_2) state.a, (Y6.a_2) state.b, (V6.P_2) state.c, (V6.N_2) state.d, (Z6.b_2) state.e, (V6.A_2) state.f, (K8.D_2) state.g, messageContent, body));
                    return;
                }
                return;
            case 8:
                MapController mapController = (MapController) receiver;
                Throwable error = (Throwable) value;
                // These are reference comparisons. CANCELLED is ignored entirely, FAILED records
                // the Update_Fail event without an error log, and any other throwable is logged as
                // an error and also records the event.
                if (error != UpdateErrorType.CANCELLED) {
                    if (error != UpdateErrorType.FAILED) {
                        mapController.logger.error("Unexpected error during in-app update", error);
                    }
                    Analytics.logEvent("Update_Fail", new UpdateEvent(true, 1));
                    return;
                }
                return;
            case 9:
                StripeConnectHandler stripeConnectHandler = (StripeConnectHandler) receiver;
                Throwable stripeError = (Throwable) value;
                ((Logger) stripeConnectHandler.logger).error("Error on request stripe connect url.", stripeError);
                return;
            case 15:
                ConfigState configState = (ConfigState) receiver;
                if (((Boolean) value).booleanValue()) {
                    // The flag is written before the subject emits, so subscribers reacting to the
                    // emission already see it as false.
                    configState.editor.putString("remoteConfigNeedFetch", "false");
                    configState.subject.onNext(UnitValue.INSTANCE);
                    return;
                }
                return;
            case 17:
                TimeSyncHandler timeSyncHandler = (TimeSyncHandler) receiver;
                Boolean bool = (Boolean) value;
                LinkedList linkedList = timeSyncHandler.pendingTasks;
                // On false nothing changes and queued locations stay in the list until a later
                // true arrives.
                if (bool.booleanValue()) {
                    timeSyncHandler.synced = true;
                    long longValue = ((Long) timeSyncHandler.clock.get()).longValue();
                    RunningAverage runningAverage = timeSyncHandler.average;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The running average's sum and count are read under its own lock, together
                    // with average(). If sum is greater than count, this throws instead of
                    // computing an offset.
                    synchronized (runningAverage) {
                        long j = runningAverage.sum;
                        long j2 = runningAverage.count;
                        if (j <= j2) {
                            currentTimeMillis += runningAverage.average();
                        } else {
                            throw new RuntimeException("TimeSyncer is not initialized");
                        }
                    }
                    // The offset is wall time plus the average, minus the clock value. For
                    // example, a time of 1000, an average of 20 and a clock value of 900 give an
                    // offset of 120.
                    timeSyncHandler.offset = currentTimeMillis - longValue;
                    // Queued locations are processed only after the new offset is stored, in
                    // insertion order. The list is cleared afterwards so they are not replayed; if
                    // process throws, the clear is never reached.
                    Iterator it = linkedList.iterator();
                    while (it.hasNext()) {
                        timeSyncHandler.process((UserLocation) it.next());
                    }
                    linkedList.clear();
                    return;
                }
                return;
            case 18:
                BasePresenter basePresenter = (BasePresenter) receiver;
                LabeledValue labeledValue = (LabeledValue) value;
                // The work is posted through presenterBase rather than run inline, and it carries
                // both the presenter and the received value.
                basePresenter.presenterBase.post(new LogMessageSupplier(1, basePresenter, labeledValue));
                return;
            case 19:
                TaggedRunnable taggedRunnable = (TaggedRunnable) receiver;
                Optional optional2 = (Optional) value;
                // The Optional's content is never read; any emission triggers run().
                taggedRunnable.run();
                return;
            case 20:
                RetryTask retryTask = (RetryTask) receiver;
                Long delay = (Long) value;
                // The delay value is ignored, so each emitted Long simply runs the task.
                retryTask.run();
                return;
            case 22:
                // The target is used both as a BaseNavigator and, below, as a ConnectionManager,
                // so it must be castable to both.
                Navigator navigator = (BaseNavigator) receiver;
                Lh.c_2 disposable = (Lh.c_2) value;
                // schedule(0L) runs only when the navigator is not stopped, the client is started
                // and no messages are pending; in every other case the call does nothing.
                if (!navigator.isStopped()) {
                    CommunicationClient communicationClient = ((ConnectionManager) navigator).eventBus;
                    if (communicationClient.started) {
                        ClientConnectionManager clientConnectionManager = communicationClient.clientManager;
                        if (clientConnectionManager.pendingMessages.isEmpty()) {
                            clientConnectionManager.schedule(0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                V6.b_2 eventsManager = (V6.b_2) receiver;
                M7.j_2 campaignsResponse = (M7.j_2) value;
                // The HashSet drops duplicates: for each element of y() and each condition in its
                // B(), a non-empty w() string is added once.
                HashSet hashSet = new HashSet();
                Iterator it2 = campaignsResponse.y().iterator();
                while (it2.hasNext()) {
                    for (L6.j_2 condition : (Iterable<L6.j_2>) ((L7.c_2) it2.next()).B()) {
                        if (!TextUtils.isEmpty(condition.v().w())) {
                            hashSet.add(condition.v().w());
                        }
                    }
                }
                // Exceeding 50 only writes the warning; the set handed to c.a below is the whole
                // collected set.
                if (hashSet.size() > 50) {
                    B4.b_2.r("Too many contextual triggers defined - limiting to 50");
                }
                B4.b_2.q("Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.c.a(hashSet);
                return;
            case 24:
                V6.Q_2 testDeviceHelper = (V6.Q_2) receiver;
                M7.j_2 campaignsResponse2 = (M7.j_2) value;
                Md.k preferences = (Md.k) testDeviceHelper.d;
                // Once b is true, every later response returns here without touching the counter
                // or the preferences.
                if (testDeviceHelper.b) {
                    return;
                }
                // The counter is incremented only while c is true, because && short-circuits. The
                // call that brings it from 4 to 5 clears c and stores false for "fresh_install",
                // so this block runs at most once per receiver.
                if (testDeviceHelper.c && ++testDeviceHelper.a >= 5) {
                    testDeviceHelper.c = false;
                    preferences.o("fresh_install", false);
                }
                Iterator it4 = campaignsResponse2.y().iterator();
                // This scans until an element whose y() is true; if none is found, the method
                // returns without marking anything.
                do {
                    if (!it4.hasNext()) {
                        return;
                    }
                } while (!((L7.c_2) it4.next()).y());
                // Setting b in memory makes later calls stop at the early return above, and the
                // preference records the same fact.
                testDeviceHelper.b = true;
                preferences.o("test_device", true);
                B4.b_2.r("Setting this device as a test device");
                return;
            case 28:
                BasePresenter presenter = (ScreenPresenter) receiver;
                UnitValue unitValue = (UnitValue) value;
                ((ScreenView) presenter.view).events.emit(null);
                return;
            default:
                LauncherFeature launcherFeature = (LauncherFeature) receiver;
                Trip trip = (Trip) value;
                // The Trip value is not read; any trip starts the same stored launch intent.
                launcherFeature.app.startActivity(launcherFeature.launchIntent);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        int type = this.kind;
        // This is read once so that branches 21 and 26 share the same empty sentinel.
        PriceEstimate emptyEstimate = PriceEstimate.EMPTY;
        Object receiver = this.target;
        switch (type) {
            case 0:
                return ((StringMapper) receiver).map((String) value);
            case 2:
                UploadParamsProvider uploadParamsProvider = (UploadParamsProvider) receiver;
                UnitValue unitValue = (UnitValue) value;
                // ofNullable turns a missing stored value into an empty Optional instead of
                // returning null.
                return Optional.ofNullable((UploadParams) uploadParamsProvider.store.uploadParams);
            case 3:
                TripMapper tripMapper = (TripMapper) receiver;
                // Null prices are treated as an empty list, so the result is an empty list rather
                // than a NullPointerException. Each price is mapped by MappingFunction built with
                // kind 7.
                Collection prices = ((SpecialTripPrice) value).prices;
                return (List) (prices == null ? new ArrayList<>() : prices).stream().map(new MappingFunction(tripMapper, 7))
                        .collect(Collectors.toList());
            case 7:
                UpdateType updateType = (UpdateType) receiver;
                // Ordinal 0 gives USER_CANCELLED. Any other result gives UPDATED when the receiver
                // is REQUIRED and UPDATING otherwise; for example, a non-zero result with a
                // different update type yields UPDATING.
                return ((UpdateResult) value).ordinal() != 0
                        ? updateType == UpdateType.REQUIRED ? UpdateStatus.UPDATED : UpdateStatus.UPDATING
                        : UpdateStatus.USER_CANCELLED;
            case 10:
                RequestService requestService = (RequestService) receiver;
                PayloadMessage payloadMessage = (PayloadMessage) value;
                // The callable factory (kind 14) is wrapped as a source, and the result of that
                // source goes through RequestMapper. Each stage is passed through T4.a_2.w before
                // use.
                CallableFactory callableFactory = new CallableFactory(14, requestService, payloadMessage);
                Kh.n_2 source = T4.a_2.w(new Th.w_2(callableFactory, 2));
                RequestMapper requestMapper = new RequestMapper(requestService, payloadMessage, 0);
                return T4.a_2.w(new Xh.E_2(source, requestMapper, 4));
            case 11:
                Kh.n_2 observable = (Kh.n_2) receiver;
                Long tick = (Long) value;
                // The tick is ignored and the same stored observable is returned for every tick.
                return observable;
            case 12:
                PollingController pollingController = (PollingController) receiver;
                Boolean enabled = (Boolean) value;
                Kh.n_2 polling;
                // When enabled, the stream starts with FALSE and is joined with a mapped interval
                // whose initial delay and period are both 5 in INTERVAL_UNIT. When disabled, only
                // a stream built from FALSE is returned.
                if (enabled) {
                    TimeUnit unit = PollingController.INTERVAL_UNIT;
                    Kh.u_2 scheduler = pollingController.scheduler;
                    // If the unit constant is null this throws NullPointerException with the
                    // message "unit is null" before any interval is built.
                    Objects.requireNonNull(unit, "unit is null");
                    Kh.n_2 interval = T4.a_2.w(new Xh.T_2(Math.max(0L, 5L), Math.max(0L, 5L), unit, scheduler));
                    BooleanMapper booleanMapper = new BooleanMapper(6);
                    Kh.n_2 mapped = T4.a_2.w(new Xh.E_2(interval, booleanMapper, 3));
                    Boolean initial = Boolean.FALSE;
                    polling = Kh.n_2.f(Kh.n_2.o(initial), mapped);
                } else {
                    polling = Kh.n_2.o(Boolean.FALSE);
                }
                return polling;
            case 21:
                PriceSelector priceSelector = (PriceSelector) receiver;
                List candidates = (List) value;
                // An empty list returns the shared empty estimate, so the selector is only ever
                // applied to a non-empty list.
                return candidates.size() > 0 ? (PriceEstimate) priceSelector.selector.apply(candidates) : emptyEstimate;
            case 26:
                PriceCalculator priceCalculator = (PriceCalculator) receiver;
                ValuePair pair = (ValuePair) value;
                Optional config = (Optional) pair.first;
                List estimates = (List) pair.second;
                PriceResult priceResult;
                // PriceResult.EMPTY is returned when there are no estimates or no config. A null
                // current tariff yields a result that keeps the estimates but has no tariff and no
                // best estimate.
                if (!estimates.isEmpty() && config.isPresent()) {
                    Tariff tariff = priceCalculator.currentTariff();
                    if (tariff != null) {
                        ArrayList priceValues = new ArrayList<>(estimates.size());
                        // Four fields of each estimate are copied into a new PriceValue, and list
                        // order is preserved, so index 0 still refers to the first estimate.
                        for (PriceEstimate estimate : (List<PriceEstimate>) estimates) {
                            PriceValue priceValue = new PriceValue();
                            priceValue.currency = estimate.currency;
                            priceValue.amount = estimate.amount;
                            priceValue.id = estimate.id;
                            priceValue.description = estimate.description;
                            priceValues.add(priceValue);
                        }
                        ArrayList items = ((ConfigValue) config.get()).items;
                        // USD is used only for the Money built from the fixed price below.
                        Currency currency = Currency.USD;
                        double factor = priceCalculator.currentFactor();
                        OrderDetails fixedPrice = tariff.fixedPrice;
                        Optional offer;
                        // A visible fixed price takes precedence. Its offer uses the fixed amount,
                        // the first price value (null when there is none), an empty list and a
                        // factor of 1.0.
                        if (fixedPrice != null && !fixedPrice.hidden) {
                            Money money = new Money(tariff.fixedPrice.amount, currency);
                            PriceValue firstValue = (PriceValue) (priceValues.size() > 0 ? priceValues.get(0) : null);
                            List emptyList = Collections.EMPTY_LIST;
                            boolean matches = TariffUtils.matches(tariff, emptyList);
                            offer = Optional.of(new PriceOffer(money, firstValue, matches, emptyList, 1.0));
                        } else {
                            // With no price values, the tariff's default price is used. Otherwise
                            // each value is priced with the tariff and factor, filtered, mapped,
                            // and the minimum under PriceComparator kind 5 is kept. If nothing
                            // survives the filter, the Optional is empty.
                            offer = ConfigProvider.isEmpty(priceValues) ? TariffUtils.defaultPrice(tariff, null, factor)
                                    : priceValues.stream().map(new TariffPriceFunction(tariff, factor)).filter(new FilterPredicate(9))
                                    .map(new PayloadMapper(11)).min(new PriceComparator(5));
                        }
                        PriceValue bestValue = (PriceValue) offer.map(new CompositeFunction(0, tariff, items)).map(new PayloadMapper(27)).orElse(null);
                        PriceEstimate bestEstimate = bestValue != null ? new PriceEstimate(bestValue) : emptyEstimate;
                        priceResult = new PriceResult(estimates, tariff, bestEstimate);
                    } else {
                        priceResult = new PriceResult(estimates, null, null);
                    }
                } else {
                    priceResult = PriceResult.EMPTY;
                }
                return priceResult;
            default:
                // The UnitValue is ignored. A null entries list becomes Collections.EMPTY_LIST, so
                // callers never receive null.
                ProfileStore profileStore = (ProfileStore) receiver;
                UnitValue event = (UnitValue) value;
                List entries = ((BaseMessage) profileStore.message).entries;
                return entries == null ? Collections.EMPTY_LIST : entries;
        }
    }

    /**
     * This ignores kind: target must be the V6.F_2 whose field a receives the provider's current
     * value.
     */
    @Override
    public void b(a7.b_2 provider) {
        ((V6.F_2) this.target).a = provider.get();
    }

    @Override
    public Object h(Fa.h_2 container) {
        // Kind 6 delegates to the in-app messaging registrar; any other kind is treated as the
        // display registrar.
        switch (this.kind) {
            case 6:
                FirebaseInAppMessagingRegistrar firebaseInAppMessagingRegistrar = (FirebaseInAppMessagingRegistrar) this.target;
                return FirebaseInAppMessagingRegistrar.a(firebaseInAppMessagingRegistrar, container);
            default:
                FirebaseInAppMessagingDisplayRegistrar firebaseInAppMessagingDisplayRegistrar = (FirebaseInAppMessagingDisplayRegistrar) this.target;
                return FirebaseInAppMessagingDisplayRegistrar.a(firebaseInAppMessagingDisplayRegistrar, container);
        }
    }

    /**
     * This ignores kind and casts target to P3.c_2, which supplies the encoder in field a and the
     * read timeout in field g.
     */
    public P3.b_2 a(Wb.b_2 request) throws IOException {
        P3.c_2 backend = (P3.c_2) this.target;
        URL url = (URL) request.b;
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's g field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed so that 301, 302 and 307 reach the Location handling at the
        // end of this method.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // This header declares that the body written below is gzip-compressed.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.d;
        // The key header is sent only when the request carries a non-null key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Try-with-resources closes the gzip stream first, which writes its trailer, and then the
        // connection stream, so the body is complete before the response code is requested.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            j4.i_2 dataEncoder = backend.a;
            Q3.m_2 logRequest = (Q3.m_2) request.c;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            G6.d_2 encoderOptions = (G6.d_2) dataEncoder.b;
            G6.e_2 jsonEncoder = new G6.e_2(bufferedWriter, encoderOptions.a, encoderOptions.b, encoderOptions.c, encoderOptions.d);
            jsonEncoder.h(logRequest);
            jsonEncoder.j();
            // The BufferedWriter itself is never closed, so this flush is what pushes buffered
            // JSON into the gzip stream before that stream closes.
            jsonEncoder.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            U4.e_2.O("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new P3.b_2(500, null, 0L);
        } catch (E6.b_2 | IOException e2) {
            U4.e_2.O("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new P3.b_2(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        U4.e_2.K("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        U4.e_2.K("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // A 301, 302 or 307 goes to the Location handling below. A 200 reads the body, and any
        // other code is returned as-is with no URL and zero.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new P3.b_2(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                    InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream) : inputStream) {
                // The body is parsed by Q3.u_2.a, and only field a of the result becomes the third
                // value returned.
                long responseValue = Q3.u_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                return new P3.b_2(responseCode, null, responseValue);
            }
        }
        // If the Location header is absent or malformed, new URL throws MalformedURLException,
        // which propagates as the IOException this method declares.
        String location = httpURLConnection.getHeaderField("Location");
        return new P3.b_2(responseCode, new URL(location), 0L);
    }
}
