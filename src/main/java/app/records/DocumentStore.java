package app.records;

import app.storage.DocumentCache;
import filter.FilterItem;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;

/**
 * The payout documents form's fields: cache keeps them by document id; getItems lists them in
 * document order. disposables holds work on the fields that must outlive the screen.
 */
public final class DocumentStore {
    public final DocumentCache cache = new DocumentCache();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public List<FilterItem> getItems() {
        return new ArrayList<>(cache.items.values());
    }
}
