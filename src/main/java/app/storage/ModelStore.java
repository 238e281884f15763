package app.storage;

import app.api.Document;
import app.filters.FilterItem;
import app.host.HostProvider;
import io.reactivex.rxjava3.core.Completable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * The registration documents form's entries (the model of app.field.FieldDescriptor): load takes the
 * documents the registration asks for, in their order, as the form's fields (items: each with the text kept
 * for it and what the driver typed); state keeps them by document id with whether each is enabled, and
 * whether they are loaded and every required one is filled. type keeps a typed text until it is saved;
 * save hands each document whose text changed (its content the typed text) to sender, which sends it to
 * the server. Before the entries are loaded save does nothing.
 */
public final class ModelStore implements HostProvider {
    public final State state = new State();
    public final Function<Document, Completable> sender;
    public final LinkedHashMap<String, filter.FilterItem> items = new LinkedHashMap<>();

    public ModelStore(Function<Document, Completable> sender) {
        this.sender = sender;
    }

    /** The form's entries and what is known of them. */
    public static final class State {
        public final LinkedHashMap<String, FilterItem> entries = new LinkedHashMap<>();
        public boolean loaded;
        public boolean complete;
    }

    /** The documents as the session has them now: a field keeps what was typed in it and not saved yet. */
    public void load(Collection<Document> documents) {
        Map<String, filter.FilterItem> before = new LinkedHashMap<>(items);
        items.clear();
        state.entries.clear();
        for (Document document : documents) {
            filter.FilterItem item = new filter.FilterItem(document);
            item.value = document.content;
            filter.FilterItem typed = before.get(document.id);
            if (typed != null && typed.modified) {
                item.pendingValue = typed.pendingValue;
                item.modified = !Objects.equals(item.pendingValue, item.value);
            }
            items.put(document.id, item);
            state.entries.put(document.id, new FilterItem(true));
        }
        state.loaded = true;
        check();
    }

    /** Keeps text as what was typed for the document named name. */
    public void type(String name, String text) {
        for (filter.FilterItem item : items.values()) {
            if (Objects.equals(item.document.name, name)) {
                item.pendingValue = text;
                item.modified = !Objects.equals(text, item.value);
            }
        }
        check();
    }

    /** complete: each document that is not optional has a text, typed or kept. */
    private void check() {
        boolean complete = true;
        for (filter.FilterItem item : items.values()) {
            String text = item.modified ? item.pendingValue : item.value;
            complete &= item.document.optional || (text != null && !text.trim().isEmpty());
        }
        state.complete = complete;
    }

    @Override
    public Completable save() {
        if (!state.loaded) {
            return Completable.complete();
        }
        List<Completable> saves = new ArrayList<>();
        for (filter.FilterItem item : items.values()) {
            if (item.modified) {
                item.value = item.document.content = item.pendingValue;
                item.modified = false;
                saves.add(sender.apply(item.document));
            }
        }
        return Completable.concat(saves);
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
