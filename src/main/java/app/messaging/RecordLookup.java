package app.messaging;

import app.api.Identifier;
import io.reactivex.rxjava3.core.ObservableSource;

/** Finds the stored records of an order: a stream of them, updated as they change. */
public interface RecordLookup {
    ObservableSource lookup(Identifier orderId);
}
