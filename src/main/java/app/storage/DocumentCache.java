package app.storage;

import filter.FilterItem;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.LinkedHashMap;

/**
 * The document fields of the driver's documents form by document id, in document order
 * (CallbackTask kinds 17-19 clear, load and update them); notifyItemsChanged tells the watchers of
 * changes that the items changed.
 */
public final class DocumentCache {
    public final LinkedHashMap<String, FilterItem> items = new LinkedHashMap<>();
    public final PublishSubject<Object> changes = PublishSubject.create();

    public void notifyItemsChanged() {
        changes.onNext(items);
    }
}
