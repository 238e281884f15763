/*
 * Runs the recipient search screen. User actions arrive in handleEvent, the current search type
 * and normalized query live in fields, and each changed query is pushed into queryRelay. onStart
 * sets phone-number search, then subscribes a switch-map that turns every relayed query into a
 * search through RecipientListMapper and posts the results. inject must run first, since both the
 * search and the lookup use the services it stores. A separate lookup flow, started from a chosen
 * search request, closes the screen when it reports success.
 */
package app.driver;

import app.api.Identifier;
import app.checks.Preconditions;
import app.events.RecipientEvent;
import app.connection.PushFallbackHandler;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import ui.actions.ActionEvent7;
import app.events.RecipientSearchAction;
import app.formats.FormattedTexts;
import app.forms.FormScreen;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.resources.ResourceHolder;
import app.binders.ViewBinders;
import app.logging.TaggedWrapper;
import app.factory2.CommandSupplier;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import app.messages.DriverProfile;
import app.messaging2.ActivityNavigator;
import app.messaging2.ResultUnwrapper;
import app.messaging2.ScreenPresenter;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle;
import app.observers.ObserverSubscription;
import app.search.SearchRequest;
import app.orders.SearchType;
import app.controller.BasePresenter;
import app.recipientbinding.RecipientSearchBinding;
import app.remote.ApiClient;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.pix.keyregistration.BiFunctionAdapter;
import app.search.RecipientSearchService;
import app.services.ServiceHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.localization.LocalizedText;
import app.theme.ThemeResources;
import app.util.CollectionUtils;
import app.widgets.TextWidget;

import java.util.Objects;
import java.util.Optional;

public final class RecipientSearchPresenter extends BaseScreen {
    public ServiceHolder searchService;
    public ScreenPresenter lookupUseCase;
    public SearchType searchType;
    public String searchQuery;
    /**
     * Carries Optional queries; as a BehaviorSubject it hands its latest query to each new
     * subscriber, so a restarted screen runs the last search again.
     */
    public final BehaviorSubject queryRelay = BehaviorSubject.create();
    /**
     * Read while the instance is built, after the super constructor, and passed to RecipientFilter
     * to limit search results.
     */
    public final Identifier accountId = ((DriverProfile) repository().profile).accountId;

    public RecipientSearchPresenter(PushFallbackHandler logger) {
        super(logger);
        eventFactory = new BiFunctionAdapter(21);
    }

    @Override
    public final void handleEvent(LabeledValue labeledEvent) {
        ActionEvent7 event = (ActionEvent7) labeledEvent;
        Enum action = event.type;
        Object body = event.value;
        // Branches on the ordinal, so the cases follow the declaration order of
        // RecipientSearchAction.
        int ordinal = ((RecipientSearchAction) action).ordinal();
        BehaviorSubject relay = queryRelay;
        RecipientEvent focus = RecipientEvent.REQUEST_INPUT_FOCUS;
        switch (ordinal) {
            case 0:
                close();
                return;
            case 1:
                postEvent(RecipientEvent.REQUEST_SEARCH_TYPE);
                return;
            case 2:
                {
                    SearchType newSearchType = (SearchType) body;
                    // Picking the type already in use changes nothing but still requests input
                    // focus.
                    if (searchType != newSearchType) {
                        searchType = newSearchType;
                        postValue(RecipientEvent.SET_SEARCH_TYPE, newSearchType);
                        // A type change resets the query to CollectionUtils.normalize(null) and
                        // relays it only if that differs from the current query, so results for
                        // the old text are replaced.
                        String searchTypeQuery = CollectionUtils.normalize(null);
                        if (!Objects.equals(searchQuery, searchTypeQuery)) {
                            searchQuery = searchTypeQuery;
                            relay.onNext(Optional.ofNullable(searchTypeQuery));
                        }
                    }
                    postEvent(focus);
                    return;
                }
            case 3:
                postEvent(focus);
                return;
            case 4:
                {
                    String query = CollectionUtils.normalize((String) body);
                    // Relaying only on a change keeps repeated identical input from starting a
                    // duplicate search; a null normalized text becomes an empty Optional.
                    if (!Objects.equals(searchQuery, query)) {
                        searchQuery = query;
                        relay.onNext(Optional.ofNullable(query));
                    }
                    break;
                }
            case 5:
                postEvent(RecipientEvent.REQUEST_PHONE_FROM_CONTACTS);
                return;
            case 6:
                {
                    SearchRequest item = (SearchRequest) body;
                    ScreenPresenter useCase = lookupUseCase;
                    SearchType type = searchType;
                    CommandSupplier lookup = new CommandSupplier(useCase, item, type, 4);
                    ActivityNavigator navigator = new ActivityNavigator(useCase, 24);
                    // The lookup runs through the injected use case's launcher; its result is
                    // unwrapped, and a true value closes this screen through the mode 1 mapper.
                    Maybe result = useCase.launcher.start(this, lookup, navigator);
                    ResultUnwrapper unwrapper = new ResultUnwrapper(1);
                    Disposable[] subscription = {RxJavaPlugins.onAssembly(new MaybeMap(result, unwrapper)).subscribe(new RecipientListMapper(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)};
                    // Kept in disposables with the screen's other subscriptions.
                    disposables.addAll(subscription);
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SearchType current = searchType;
        BehaviorSubject relay = queryRelay;
        SearchType byPhone = SearchType.BY_PHONE_NUMBER;
        // Same reset as a type change in handleEvent but forced to phone-number search; on a later
        // start with that type already set nothing is relayed, and the subject replays its last
        // query instead.
        if (current != byPhone) {
            searchType = byPhone;
            postValue(RecipientEvent.SET_SEARCH_TYPE, byPhone);
            String query = CollectionUtils.normalize(null);
            if (!Objects.equals(searchQuery, query)) {
                searchQuery = query;
                relay.onNext(Optional.ofNullable(query));
            }
        }
        postEvent(RecipientEvent.REQUEST_INPUT_FOCUS);
        // every new query starts a new search
        RecipientListMapper search = new RecipientListMapper(this, 2);
        // Because of the switch, a search still pending when a new query arrives is disposed and
        // its results never reach the display; false means errors are not delayed until the relay
        // ends.
        Observable results = RxJavaPlugins.onAssembly(new ObservableSwitchMapSingle(relay, search, false));
        RecipientListMapper display = new RecipientListMapper(this, 3);
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // The mode 3 mapper posts each result list; errors go to RxJava's missing-error handler.
        ObserverSubscription observer = new ObserverSubscription(display, onError);
        results.subscribe(observer);
        Disposable[] subscriptions = {observer};
        disposables.addAll(subscriptions);
    }

    @Override
    public final void inject(ServiceGraph graph) {
        // Two ServiceHolder layers wrap the search service; RecipientListMapper.apply unwraps both
        // to reach it.
        searchService = new ServiceHolder(new ServiceHolder(new RecipientSearchService((ApiClient) graph.apiProvider.get()), 20), 28);
        ScreenPresenter screen = ((TaggedWrapper) graph.presenterProvider).unwrap();
        // Fails fast when the graph yields no presenter, before the field is set.
        Preconditions.check(screen);
        lookupUseCase = screen;
    }

    @Override
    public final BasePresenter createView(OrderInfo view) {
        FormScreen screen = new FormScreen(view, 14);
        RecipientSearchBinding binding = (RecipientSearchBinding) screen.binding;
        TextWidget backButton = binding.backButton;
        ResourceHolder icons = screen.icons;
        backButton.setContent(icons.get("ARROW_LEFT"));
        TextWidget searchHint = binding.searchHint;
        FormattedTexts formats = screen.formats();
        ThemeResources theme = screen.theme;
        searchHint.setContent(formats.searchHint(theme.dimensions().get(1), theme.dimensions().get(2)));
        LocalizedText texts = screen.texts();
        binding.title.setContent(texts.recipientSearchTitle());
        binding.userIcon.setContent(icons.get("IC_USER"));
        binding.emptyMessage.setContent(texts.noRecipientsText());
        // Stays hidden until a SHOW_EMPTY_LIST_PLACEHOLDER event sets it.
        binding.emptyMessage.setVisible(false);
        binding.recipientsList.setBinder(new ViewBinders(2));
        binding.input.setInputType(257);
        return screen;
    }
}
