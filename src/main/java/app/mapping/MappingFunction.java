/*
 * One class stands for many small functions: caseId picks a branch of apply, and context holds the
 * object that branch casts and reads, so whoever builds an instance must pair an index with the
 * matching context type. The same apply serves both the java.util.function and the RxJava Function
 * interfaces, so one instance fits stream code and reactive chains alike. Branches build
 * transaction rows, search requests, screen states and card summaries, push a value into a subject
 * and return TRUE, or return an Rx source to be flattened. An index paired with the wrong context
 * fails with a ClassCastException on the first cast.
 */
package app.mapping;

import app.driver.DriverMainPresenter;
import app.driver.PaymentPresenter2;

import app.messaging2.ActivityNavigator;
import app.messaging2.ListSupplier;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import app.money.CacheKey;
import app.money.CachingPriceFormatter;
import app.money.NumberStyle;

import app.search.SearchRequest;
import app.orders.SearchType;

import app.messages.UpdateDriverMessage;
import app.messages.DriverStatusUpdate;
import app.messages.OrderState;
import app.messages.DriverLadder;
import app.messages.OfferStatus;
import app.messages.TransactionType;
import app.messages.DriverInfo2;
import app.messages.TransactionDirection;
import app.messages.AuthorizationTransaction;
import app.messages.PaymentEvent;
import app.messages.OrderAddress;


import app.paymentsource.PaymentSource;

import money.ChargeRule;
import app.api.Identifier;
import app.api.AppFeedbackConfigMessage;
import app.api.Money;


import com.appsflyer.internal.f_2;

import app.candidates.Candidate;
import app.support.CardListPresenter;
import app.payment2.CardMethod;
import app.cards.PaymentDetails;
import mappers.FareLineMapper;
import app.support.SwitchingCallback;
import app.sync.ConnectionAction;
import dns.client.DnsEventHandler;
import dns.client.DnsFilterPredicate;
import app.dns.SourceHolder;
import app.events.MainAction;
import app.events.ClientSubject;
import app.events.EventSubject;
import app.extractors.TimestampExtractor;
import app.feedback.FeedbackSubject;
import app.map.CompositeFunction;
import app.keys.StringKeyExtractor;
import app.request.loader.RequestLoader;
import app.orders.OrderMapper;
import util.tuple.Pair2;
import app.payload.EncodedPayload;
import app.cache.CancelableTask;
import app.payment.PaymentPredicates;
import app.presentation.events.ThemeMode;
import app.presentation.events.ItemSummary;
import app.presentation.events.ThemeState;
import app.connection.PushFallbackHandler;
import scheduling.EventQueue;
import scheduling.SourceKey;
import app.tasks2.ItemIndex;
import app.flow.ScreenBinding;
import app.screens.ScreenState;
import app.server.ServerRegistry;
import app.server.ServerUrls;
import app.themed.ThemedScreenView;
import app.threeds.PageEventSource;
import app.threeds.PageLoader;
import app.ui.event.ThreeDsEvent;
import app.ui.event.ThreeDsEventData;
import app.transactions.TransactionCategory;
import app.transactions.TransactionRow;
import app.net.doh.DohUrlRecord;
import app.net.doh.PortDohUrlRecord;
import app.net.doh.ServerUrlRecord;
import app.net.doh.CachedUrlRecord;
import app.util.CollectionUtils;
import app.util.ComparatorWrapper;
import app.view.ScreenView;
import settings.SettingsSupplier;

import mail.EmailGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class MappingFunction implements Function, io.reactivex.rxjava3.functions.Function {
    /**
     * Selects the branch of apply; every index other than 0 to 24 reaches the card summary branch
     * under default.
     */
    public final int caseId;
    /**
     * Its required type depends on caseId, for example an AccountGroupMapper for 0 or a Map from
     * record to list for 16.
     */
    public final Object context;

    public MappingFunction(Object obj, int i) {
        this.caseId = i;
        this.context = obj;
    }

    /**
     * One body implements both interfaces because their apply signatures match; each call
     * dispatches again on caseId.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                AccountGroupMapper accountGroupMapper = (AccountGroupMapper) this.context;
                AuthorizationTransaction transaction = (AuthorizationTransaction) obj;
                // A wrong type is only logged: the row is still built and labelled AUTHORIZATION,
                // so it shows up in the list.
                if (transaction.type != TransactionType.ORDER_AUTHORIZATION_WALLET) {
                    accountGroupMapper.logger.error(new IllegalArgumentException("Wrong category of authorization transaction. TransactionCategory = ".concat(String.valueOf(transaction.type))));
                }
                // amount comes from the transaction's currency and raw amount, total from the
                // whole transaction; the row takes total before amount.
                Money amount = new Money(transaction.currency, transaction.amount);
                Money total = new Money(transaction);
                return new TransactionRow(transaction.id, total, amount, TransactionCategory.AUTHORIZATION, transaction.type, transaction.direction, transaction.createdAt, transaction.description);
            }
            case 1: {
                ListMapper listMapper = (ListMapper) this.context;
                AuthorizationTransaction transaction = (AuthorizationTransaction) obj;
                Identifier id = transaction.id;
                Money total = new Money(transaction);
                Money amount = new Money(transaction.currency, transaction.amount);
                TransactionType type = transaction.type;
                // The category starts as TOP_UP and is only ever replaced below; with no type, a
                // CREDIT stays TOP_UP and any other direction becomes PAYMENT.
                TransactionCategory category = TransactionCategory.TOP_UP;
                if (type == null) {
                    if (transaction.direction != TransactionDirection.CREDIT) {
                        category = TransactionCategory.PAYMENT;
                    }
                } else {
                    // ordinals of TransactionType
                    int ordinal = type.ordinal();
                    // Traced by ordinal: 1 keeps TOP_UP, 16 or 32 give FINE, 39 keeps TOP_UP only
                    // for a CREDIT, and every other ordinal gives PAYMENT. Reordering
                    // TransactionType's constants changes these results.
                    if (ordinal != 1) {
                        if (ordinal == 16 || ordinal == 32) {
                            category = TransactionCategory.FINE;
                        } else if (ordinal != 39 || transaction.direction != TransactionDirection.CREDIT) {
                            category = TransactionCategory.PAYMENT;
                        }
                    }
                }
                return new TransactionRow(id, total, amount, category, transaction.type, transaction.direction, transaction.createdAt, transaction.description);
            }
            case 2:
                DnsEventHandler dnsEventHandler = (DnsEventHandler) this.context;
                // Pushes the address into the handler's subject; the TRUE returned only says that
                // the value was pushed.
                dnsEventHandler.subject.onNext((OrderAddress) obj);
                return Boolean.TRUE;
            case 3:
                PaymentSource paymentSource = (PaymentSource) this.context;
                ConnectionAction connectionAction = (ConnectionAction) obj;
                // Emits the payment source once on its own scheduler, so the callback's work runs
                // there and not on the caller's thread.
                Observable n = Observable.just(paymentSource).observeOn(paymentSource.scheduler);
                // A null action fails right here, before the callback that would hold it is built.
                Objects.requireNonNull(connectionAction);
                SwitchingCallback switchingCallback = new SwitchingCallback(connectionAction, 17);
                return n.flatMapCompletable(switchingCallback);
            case 4:
                PaymentPresenter2 paymentPresenter2 = (PaymentPresenter2) this.context;
                List list = (List) obj;
                ScreenPresenter screenPresenter = paymentPresenter2.screenPresenter;
                // Runs a flow with a supplier over the given list and a navigation consumer;
                // mapOptional then drops the Maybe's value whenever the mapping gives an empty
                // Optional.
                Maybe result = screenPresenter.flows.run(paymentPresenter2, new ListSupplier(screenPresenter, list, 2), new NavigationConsumer(screenPresenter, 24));
                return result.mapOptional(new PaymentPredicates(27));
            case 5:
                DriverMainPresenter driverMainPresenter = (DriverMainPresenter) this.context;
                // TRUE shows the background-restriction prompt and waits for the first job count;
                // firstOrError turns a subject that completes with no item into an error, and
                // ignoreElement keeps only completion.
                if (((Boolean) obj).booleanValue()) {
                    driverMainPresenter.sendEvent(MainAction.SHOW_BACKGROUND_RESTRICTION_RESOLVE);
                    return driverMainPresenter.jobsCountSubject.firstOrError().ignoreElement();
                }
                ScreenPresenter screenPresenter2 = driverMainPresenter.menuActions;
                // With FALSE the menu presenter opens a screen built by ScreenFactory and reached
                // through ActivityNavigator, and its result is returned unchanged.
                return screenPresenter2.showScreen(driverMainPresenter, new ScreenFactory(screenPresenter2, 10), new ActivityNavigator(screenPresenter2, 13));
            case 6:
                ((EventSubject) this.context).subject.onNext((DriverLadder) obj);
                return Boolean.TRUE;
            case 7:
                SearchType searchType = (SearchType) this.context;
                DriverInfo2 driverInfo2 = (DriverInfo2) obj;
                // The search text is the phone only for BY_PHONE_NUMBER; any other search type,
                // null included, uses the plate number.
                return new SearchRequest(driverInfo2.driverId, driverInfo2.name, searchType == SearchType.BY_PHONE_NUMBER ? driverInfo2.phone : driverInfo2.plateNumber);
            case 8:
                ((EventSubject) this.context).subject.onNext((PaymentEvent) obj);
                return Boolean.TRUE;
            case 9:
                ((PublishSubject) ((ClientSubject) this.context).subject).onNext((UpdateDriverMessage) obj);
                return Boolean.TRUE;
            case 10:
                ((PublishSubject) ((PushFallbackHandler) this.context).subject).onNext((DriverStatusUpdate) obj);
                return Boolean.TRUE;
            case 11:
                CachingPriceFormatter cachingPriceFormatter = (CachingPriceFormatter) this.context;
                CacheKey cacheKey = (CacheKey) obj;
                return android.support.v4.media.session.a_2.l(NumberStyle.DECIMAL, cachingPriceFormatter.locale, cacheKey.first, cacheKey.second, true);
            case 12:
                Candidate candidate = (Candidate) obj;
                // Pairs the candidate with a flag that is true only when its app (package name) is
                // the selection.Choice held in the Optional; an empty Optional marks none.
                return new Pair2(candidate, Boolean.valueOf(((Optional) this.context).filter(choice -> candidate.location.equals(((selection.Choice) choice).app)).isPresent()));
            case 13:
                Money money = (Money) this.context;
                ChargeRule accountResponse = (ChargeRule) obj;
                // A rule whose entries are null gives an empty stream, so the finisher still gets
                // an empty list.
                Collection collection = accountResponse.entries;
                // Each entry is mapped together with the rule and the context Money, entries the
                // predicate rejects are dropped, and the collected list passes through
                // FareLineMapper before it is returned.
                return (List) (collection == null ? Stream.empty() : collection.stream()).map(new CompositeFunction(1, accountResponse, money)).filter(new DnsFilterPredicate(11)).collect(Collectors.collectingAndThen(Collectors.toList(), new FareLineMapper(14)));
            case 14:
                PageLoader pageLoader = (PageLoader) this.context;
                boolean z = false;
                // Matches the URL against the server now current in the registry; null means no
                // match.
                EmailGroup body = ServerUrls.match((String) obj, ServerRegistry.getInstance().currentServer);
                if (body != null) {
                    PageEventSource pageEventSource = pageLoader.eventSource;
                    // Only on a match is the body published as a LOAD_PAGE_BODY event, and the
                    // TRUE or FALSE returned tells the caller which happened.
                    pageEventSource.events.onNext(new ThreeDsEventData(ThreeDsEvent.LOAD_PAGE_BODY, body));
                    z = true;
                }
                return Boolean.valueOf(z);
            case 15:
                ThemedScreenView screenBinding = (ScreenBinding) this.context;
                ThemeState themeState = (ThemeState) obj;
                ThemeMode mode = themeState.theme;
                // Ordinal 0 takes the system label, 1 the light label and 2 the dark label; any
                // other constant throws, so a new ThemeMode value needs its own branch here.
                int ordinal = mode.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        label = screenBinding.resources().lightThemeLabel();
                    } else if (ordinal == 2) {
                        label = screenBinding.resources().darkThemeLabel();
                    } else {
                        throw new IllegalArgumentException("Unknown appearance mode: ".concat(String.valueOf(mode)));
                    }
                } else {
                    label = screenBinding.resources().systemThemeLabel();
                }
                return new ScreenState(mode, label, themeState.enabled);
            case 16:
                Collection collection2 = (List) ((Map) this.context).get((ServerUrlRecord) obj);
                // Works as a flatMap step: a record with no list in the map yields an empty
                // stream, not null.
                return collection2 != null ? collection2.stream() : Stream.empty();
            case 17:
                CachedUrlRecord urlRecord = (DohUrlRecord) this.context;
                DohUrlRecord dohUrlRecord = (DohUrlRecord) obj;
                // The input record is ignored; the supplier wraps the policy of the context
                // record.
                return new SettingsSupplier(urlRecord.policy);
            case 18:
                RequestLoader requestLoader = (RequestLoader) this.context;
                PortDohUrlRecord portDohUrlRecord = (PortDohUrlRecord) obj;
                EncodedPayload payload = requestLoader.request.policy;
                // The record is ignored here too; the supplier wraps the policy of the loader's
                // request.
                return new SettingsSupplier(payload);
            case 19:
                ArrayList arrayList = (ArrayList) this.context;
                PortDohUrlRecord portDohUrlRecord2 = (PortDohUrlRecord) obj;
                // Returns the context list itself for every record, so all callers get that one
                // list object.
                return arrayList;
            case 20:
                FeedbackSubject feedbackSubject = (FeedbackSubject) this.context;
                AppFeedbackConfigMessage appFeedbackConfigMessage = (AppFeedbackConfigMessage) obj;
                ((PublishSubject) feedbackSubject.subject).onNext(appFeedbackConfigMessage);
                return Boolean.TRUE;
            case 21:
                ScreenView screenView = (ScreenBinding) this.context;
                return OrderMapper.toItem((OrderState) obj, ((ScreenBinding) screenView).requestFactory.profile);
            case 22:
                Long l = (Long) this.context;
                Identifier identifier = (Identifier) obj;
                return l;
            case 23:
                EventQueue eventQueue = (EventQueue) this.context;
                Long l2 = (Long) obj;
                // Uses neither context nor input: the comparator orders by timestamp, then by
                // string key, and reversed() flips both, so later timestamps come first and ties
                // fall in descending key order.
                return new ComparatorWrapper(Comparator.comparingLong(new TimestampExtractor(2)).thenComparing(new StringKeyExtractor(10)).reversed());
            case 24:
                SourceHolder sourceHolder = (SourceHolder) this.context;
                TransactionCategory transactionCategory = (TransactionCategory) obj;
                return new SourceKey((Identifier) sourceHolder.value, transactionCategory);
            default:
                // Summarizes the first card method in the collection; an empty collection makes
                // next() throw NoSuchElementException.
                CardListPresenter cardListPresenter = (CardListPresenter) this.context;
                CardMethod firstMethod = (CardMethod) ((Collection) obj).iterator().next();
                CancelableTask messengerClient = (CancelableTask) cardListPresenter.state;
                String description = firstMethod.describe2();
                PaymentDetails paymentDetails = (PaymentDetails) firstMethod.value;
                List selectedTypes = (List) cardListPresenter.argument;
                // The group checked against the selected types is every method in the state's
                // index that shares the first method's description.
                Collection methods = ((ItemIndex) messengerClient.index).getCollection(description);
                boolean hasActiveMatch = false;
                // hasActiveMatch needs a group member that is both active and of a selected type;
                // with no selection it stays false.
                if (selectedTypes != null && !selectedTypes.isEmpty()) {
                    Iterator it = methods.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        PaymentDetails details = (PaymentDetails) ((CardMethod) it.next()).value;
                        if (details.active && selectedTypes.contains(details.code)) {
                            hasActiveMatch = true;
                            break;
                        }
                    }
                }
                // A null selectedTypes counts as empty, as in the check above.
                boolean isEmpty = selectedTypes == null || selectedTypes.isEmpty();
                CancelableTask messengerClient2 = (CancelableTask) cardListPresenter.state;
                String description2 = firstMethod.describe2();
                Collection methods2 = ((ItemIndex) messengerClient2.index).getCollection(description2);
                CardMethod cardMethod = null;
                // Takes the first group member whose code is selected, active or not; that member
                // decides noMatch and pending.
                if (!isEmpty) {
                    Iterator it2 = methods2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        CardMethod next = (CardMethod) it2.next();
                        if (selectedTypes.contains(((PaymentDetails) next.value).code)) {
                            cardMethod = next;
                            break;
                        }
                    }
                }
                // Example: a non-empty selection with no group member of those types gives noMatch
                // true and pending false; an empty selection gives isEmpty true and both of those
                // false.
                boolean noMatch = !isEmpty && cardMethod == null;
                boolean pending = cardMethod != null && ((PaymentDetails) cardMethod.value).offerStatus == OfferStatus.ACCEPTED_PENDING;
                // The expiry text is month, a slash and year only when both parts are non-empty,
                // otherwise null; the last-digits text is built from "* " and the card's last
                // digits.
                return new ItemSummary(firstMethod.describe2(), paymentDetails.driverStatus, f_2.l("* ", paymentDetails.lastDigits), (!CollectionUtils.isNotEmpty(paymentDetails.expiryMonth) || !CollectionUtils.isNotEmpty(paymentDetails.expiryYear)) ? null : paymentDetails.expiryMonth + "/" + paymentDetails.expiryYear, noMatch, pending, isEmpty, paymentDetails.offerStatus == OfferStatus.EXPIRED, hasActiveMatch);
        }
    }
}
