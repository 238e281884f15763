package app.documents;

import app.api.Document;
import app.messaging.DocumentRepository;
import app.records.DocumentStore;
import filter.FilterItem;
import io.reactivex.rxjava3.core.Completable;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits the payout documents: canSave tells whether the typed values can be saved (something
 * changed and nothing is invalid; with mustChange false an unchanged form can be saved too); save
 * stores the typed values in the fields and sends each changed document to the server.
 */
public final class DocumentEditor {
    public final Object store;
    public final DocumentRepository repository;

    public DocumentEditor(DocumentStore store, DocumentRepository repository) {
        this.store = store;
        this.repository = repository;
    }

    public boolean canSave(boolean mustChange) {
        boolean changed = false;
        for (FilterItem item : ((DocumentStore) store).getItems()) {
            if (item.invalid) {
                return false;
            }
            changed |= item.modified;
        }
        return changed || !mustChange;
    }

    public Completable save() {
        List<Completable> saves = new ArrayList<>();
        for (FilterItem item : ((DocumentStore) store).getItems()) {
            if (!item.modified) {
                continue;
            }
            item.value = item.pendingValue;
            item.changed = true;
            item.modified = false;
            Document document = item.document;
            document.content = item.value;
            saves.add(repository.save(document));
        }
        return Completable.concat(saves);
    }
}
