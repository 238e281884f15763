/*
 * Drives the recipient search pipeline for RecipientSearchPresenter. apply turns one query,
 * wrapped in an Optional, into a Single that calls the remote search, then maps and filters the
 * hits by account. That Single shows progress on subscribe and runs a presenter action when it
 * ends. accept performs the side effect chosen by mode: progress on, a close after a successful
 * lookup, or posting a result list with its empty-placeholder flag. The presenter builds separate
 * instances for the switch-map search, the display and the lookup result; apply never reads mode.
 */
package app.driver;

import app.tasks2.ActionRunner;
import app.api.Identifier;
import app.events.RecipientEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import app.messages.RecipientSearchRequest;
import app.orders.SearchType;
import app.recipients.RecipientFilter;
import app.search.RecipientSearchService;
import app.searchmapping.SearchResultMapping;
import app.services.ServiceHolder;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import app.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class RecipientListMapper implements Consumer, Function {
    /**
     * Read only by accept: 0 shows progress, 1 closes on a true result, and any other value posts
     * a recipient list.
     */
    public final int mode;
    public final RecipientSearchPresenter presenter;

    public RecipientListMapper(RecipientSearchPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object message) {
        switch (mode) {
            case 0:
                {
                    RecipientEvent command = RecipientEvent.SHOW_PROGRESS;
                    Boolean show = Boolean.TRUE;
                    presenter.postValue(command, show);
                    return;
                }
            case 1:
                {
                    Boolean found = (Boolean) message;
                    BaseScreen controller = presenter;
                    if (found) {
                        controller.close();
                    }
                    return;
                }
            default:
                {
                    List recipients = (List) message;
                    RecipientEvent command = RecipientEvent.SHOW_RECIPIENTS;
                    RecipientSearchPresenter searchPresenter = presenter;
                    searchPresenter.postValue(command, recipients);
                    // The placeholder flag is true only when the list is empty and
                    // CollectionUtils.hasText holds for the presenter's current query; a non-empty
                    // list always sends false.
                    Boolean noResults = recipients.isEmpty() && CollectionUtils.hasText(searchPresenter.searchQuery);
                    searchPresenter.postValue(RecipientEvent.SHOW_EMPTY_LIST_PLACEHOLDER, noResults);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        Optional term = (Optional) value;
        if (!term.isPresent()) {
            // An absent query, as relayed for a null normalized text, yields an empty list at once
            // without any request.
            return Single.just(Collections.EMPTY_LIST);
        }
        RecipientSearchPresenter searchPresenter = presenter;
        ServiceHolder searchInteractor = searchPresenter.searchService;
        SearchType searchType = searchPresenter.searchType;
        String query = (String) term.get();
        Identifier accountId = searchPresenter.accountId;
        String lowerCaseQuery = query.toLowerCase();
        // The two unwraps match the two ServiceHolder layers built in
        // RecipientSearchPresenter.inject.
        RecipientSearchService service = (RecipientSearchService) ((ServiceHolder) searchInteractor.target).target;
        RecipientSearchRequest request = new RecipientSearchRequest();
        // Only the field for the current search type is filled; for any other type the request
        // goes out with neither field set.
        if (searchType == SearchType.BY_PHONE_NUMBER) {
            request.phoneNumber = lowerCaseQuery;
        } else if (searchType == SearchType.BY_VEHICLE_NUMBER) {
            request.vehicleNumber = lowerCaseQuery;
        }
        Maybe response = service.api.endpoints.searchRecipients(request);
        SearchResultMapping mapping = new SearchResultMapping(searchType, 3);
        // An empty Maybe from the endpoint becomes an empty list, so the Single downstream always
        // emits a list.
        Single found = RxJavaPlugins.onAssembly(new MaybeMap(response, mapping)).defaultIfEmpty(Collections.EMPTY_LIST);
        RecipientFilter filter = new RecipientFilter(accountId, 4);
        Single filtered = RxJavaPlugins.onAssembly(new SingleMap(found, filter));
        // The mode 0 instance posts SHOW_PROGRESS true when the search is subscribed.
        RecipientListMapper onSubscribe = new RecipientListMapper(searchPresenter, 0);
        Single observed = RxJavaPlugins.onAssembly(new SingleDoOnSubscribe(filtered, onSubscribe));
        ActionRunner onEnd = new ActionRunner(searchPresenter, 15);
        return RxJavaPlugins.onAssembly(new SingleDoFinally(observed, onEnd));
    }
}
