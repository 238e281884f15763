package app.field;

import app.host.HostProvider;
import app.session3.SessionProvider;
import io.reactivex.rxjava3.core.Completable;

/**
 * A document form over its entries' store (model) and the session's documents (filter): save
 * sends the entries; canSave(requireAll) tells whether they may be sent (all required entries
 * filled, or only loaded when requireAll is false); isReady adds that the session is known.
 */
public class FieldDescriptor {
    public final HostProvider model;
    public final SessionProvider filter;

    public FieldDescriptor(HostProvider model, SessionProvider filter) {
        this.model = model;
        this.filter = filter;
    }

    public Completable save() {
        return model.save();
    }

    public Boolean canSave(boolean requireAll) {
        return requireAll ? model.isComplete() : model.isLoaded();
    }

    public boolean isReady(boolean requireAll) {
        return canSave(requireAll) && filter.currentValue().isPresent();
    }
}
