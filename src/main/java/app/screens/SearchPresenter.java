package app.screens;

import app.api.Currency;
import app.ui.overlay.StatefulPresenter;
import app.ui.overlay.SearchCallback;
import app.ui.overlay.SwitchFunction;
import app.driver.ViewFieldExtractor;
import callbacks.Consumer;
import io.reactivex.rxjava3.functions.Action;
import functions.Callbacks;
import stream.Observable;
import plugins.ObservableFactory;
import mappers.IndexMapper;
import operators.FilterOperator;
import operators.MapOperator;
import operators.PeekOperator;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;
import java.util.function.Function;

/**
 * Builds the search pipeline from searchSubject.
 */
public final class SearchPresenter
        extends StatefulPresenter {

    public Currency searchSource;

    /**
     * Queries are observed, then mapped, filtered and observed again before the final switch
     * mapping.
     */
    public final Observable buildSearchResult() {
        SearchCallback onQuery = new SearchCallback(this, 0);
        Consumer defaultConsumer = Callbacks.DEFAULT_CONSUMER;
        Action defaultAction = Callbacks.DEFAULT_ACTION;
        PublishSubject subject = searchSubject;
        Observable queries = ObservableFactory.assemble(
                new PeekOperator(subject, onQuery, defaultConsumer, defaultAction)).startWith(Optional.empty());
        IndexMapper indexMapper = new IndexMapper(29);
        Observable mapped = ObservableFactory.assemble(new MapOperator(queries, indexMapper, 3));
        SearchCallback queryFilter = new SearchCallback(this, 1);
        // cache keeps the filtered results so later subscribers get the earlier items as well.
        Observable filtered = ObservableFactory.assemble(new FilterOperator(mapped, queryFilter, 8)).cache();
        SearchCallback onResult = new SearchCallback(this, 2);
        Observable peeked = ObservableFactory.assemble(
                new PeekOperator(filtered, onResult, defaultConsumer, defaultAction));
        SwitchFunction switchFunction = new SwitchFunction(0);
        // share lets every subscriber use a single upstream subscription.
        return ObservableFactory.assemble(new MapOperator(peeked, switchFunction, 3)).share();
    }

    public SearchPresenter(BaseDelegate parent, Function presenters) {
        super(parent, presenters);
    }

    /**
     * Returns null whenever the source or any mapping step yields nothing.
     */
    public static String extractText(Optional source) {
        return (String) source.map(new ViewFieldExtractor(7))
                .map(new ViewFieldExtractor(8))
                .map(new ViewFieldExtractor(9))
                .orElse(null);
    }
}
