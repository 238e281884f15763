package app.driver;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * Steps of the transactions list's loading, picked by kind: 0 passes a loaded page on only when it
 * holds transactions (an empty page ends the load); 1 shows a page (or an update) in the list.
 */
public final class TransactionsCallbacks implements Function<Object, Object>, Consumer<Object> {
    public final TransactionsPresenter presenter;
    public final int kind;

    public TransactionsCallbacks(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object page) {
        List list = (List) page;
        return list == null || list.isEmpty() ? Maybe.empty() : Maybe.just(list);
    }

    @Override
    public void accept(Object page) {
        presenter.showTransactions((List) page);
    }
}
