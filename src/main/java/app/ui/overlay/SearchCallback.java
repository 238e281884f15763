package app.ui.overlay;

import app.screens.SearchPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

/**
 * The steps of a search presenter's pipeline (SearchPresenter.buildSearchResult), by kind: 0 keeps the
 * text of each query typed (an Optional) as the presenter's text, 1 lets through only what is there (not
 * null, not an empty Optional), 2 ends the loading shown on the field once a result arrives.
 */
public final class SearchCallback implements Consumer<Object>, Predicate<Object> {
    public final SearchPresenter presenter;
    public final int kind;

    public SearchCallback(SearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 0:
                presenter.text = SearchPresenter.extractText(item instanceof Optional ? (Optional) item : Optional.ofNullable(item));
                return;
            case 2:
                presenter.finishLoading();
                return;
            default:
                throw new IllegalStateException("SearchCallback consumer kind " + kind);
        }
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 1:
                return item != null && !(item instanceof Optional && !((Optional<?>) item).isPresent());
            default:
                throw new IllegalStateException("SearchCallback filter kind " + kind);
        }
    }
}
