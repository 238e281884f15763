/*
 * Turns the inherited searchSubject into a stream of search results. Each typed query runs
 * SearchCallback 0 as a side effect, and the stream is seeded with an empty Optional. Items are
 * then mapped by IndexMapper 29 and kept only if SearchCallback 1 passes them. The latest kept
 * item is replayed, SearchCallback 2 sees each result, and SwitchFunction 0 gives the final item.
 * extractText unwraps an Optional through three ViewFieldExtractor steps.
 */
package app.screens;

import app.api.Currency;
import app.ui.overlay.StatefulPresenter;
import app.ui.overlay.SearchCallback;
import app.ui.overlay.SwitchFunction;
import app.driver.ViewFieldExtractor;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import mappers.IndexMapper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;
import java.util.function.Function;

public final class SearchPresenter
        extends StatefulPresenter {

    public Currency searchSource;

    public final Observable buildSearchResult() {
        SearchCallback onQuery = new SearchCallback(this, 0);
        Consumer defaultConsumer = Functions.emptyConsumer();
        Action defaultAction = Functions.EMPTY_ACTION;
        PublishSubject subject = searchSubject;
        // The empty Optional is prepended after the doOnEach, so onQuery sees only typed values
        // and never this seed.
        Observable queries = RxJavaPlugins.onAssembly(
                new ObservableDoOnEach(subject, onQuery, defaultConsumer, defaultAction, defaultAction)).startWithItem(Optional.empty());
        IndexMapper indexMapper = new IndexMapper(29);
        Observable mapped = RxJavaPlugins.onAssembly(new ObservableMap(queries, indexMapper));
        SearchCallback queryFilter = new SearchCallback(this, 1);
        // replay keeps the latest filtered result so later subscribers get it as well; upstream is
        // disposed once the last subscriber leaves.
        Observable filtered = RxJavaPlugins.onAssembly(new ObservableFilter(mapped, queryFilter)).replay(1).refCount();
        SearchCallback onResult = new SearchCallback(this, 2);
        // Placed after the replay, so with the final share() onResult runs once per kept item for
        // all subscribers together.
        Observable peeked = RxJavaPlugins.onAssembly(
                new ObservableDoOnEach(filtered, onResult, defaultConsumer, defaultAction, defaultAction));
        SwitchFunction switchFunction = new SwitchFunction(0);
        // share() lets every subscriber of the returned Observable use one chain. Each call of
        // buildSearchResult still builds a new, separate chain.
        return RxJavaPlugins.onAssembly(new ObservableMap(peeked, switchFunction)).share();
    }

    /** What the driver types into the field, as Optionals of the text (searchSubject). */
    public final Observable valueChanges() {
        // This is the same subject that feeds buildSearchResult, but without its seed, filter or
        // side effects.
        return searchSubject;
    }

    public SearchPresenter(BaseDelegate parent, Function presenters) {
        super(parent, presenters);
    }

    /**
     * Returns null when source is empty or when any of the three extractors yields null, because
     * Optional.map then gives an empty Optional.
     */
    public static String extractText(Optional source) {
        return (String) source.map(new ViewFieldExtractor(7))
                .map(new ViewFieldExtractor(8))
                .map(new ViewFieldExtractor(9))
                .orElse(null);
    }
}
