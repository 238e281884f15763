package app.storage;

import app.filters.FilterItem;
import app.host.HostProvider;
import io.reactivex.rxjava3.core.Completable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The registration documents form's entries (the model of app.field.FieldDescriptor): state keeps
 * the fields by document id in document order, with whether each is enabled, and whether they are
 * loaded and every required one is filled (set by whoever loads them); save hands the entries to
 * sender, which sends them to the server. Before the entries are loaded save does nothing.
 */
public final class ModelStore implements HostProvider {
    public final State state = new State();
    public final Function<Map<String, FilterItem>, Completable> sender;

    public ModelStore(Function<Map<String, FilterItem>, Completable> sender) {
        this.sender = sender;
    }

    /** The form's entries and what is known of them. */
    public static final class State {
        public final LinkedHashMap<String, FilterItem> entries = new LinkedHashMap<>();
        public boolean loaded;
        public boolean complete;
    }

    @Override
    public Completable save() {
        if (!state.loaded) {
            return Completable.complete();
        }
        return sender.apply(state.entries);
    }

    @Override
    public boolean isComplete() {
        return state.loaded && state.complete;
    }

    @Override
    public boolean isLoaded() {
        return state.loaded;
    }
}
