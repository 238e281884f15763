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
 * changed and nothing is invalid; with mustChange false an unchanged form can be saved too); type
 * keeps a document's typed text until it is saved; save
 * stores the typed values in the fields and sends each changed document to the server; form is
 * the documents' form that a screen asks, once a save ended, whether to leave edit mode.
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

    /**
     * Keeps text as what was typed for the document named name (pendingValue): modified when it
     * differs from the document's saved text.
     */
    public void type(String name, String text) {
        for (FilterItem item : ((DocumentStore) store).getItems()) {
            if (java.util.Objects.equals(item.document.name, name)) {
                item.pendingValue = text;
                item.modified = !java.util.Objects.equals(text, item.value != null ? item.value : item.document.content);
            }
        }
    }

    /**
     * The form of these documents (a screen's lifecycleHelper): its entries are the editor's (loaded
     * once it has any; complete when they can be saved as they are), and its session's documents
     * are documents.
     */
    public app.encoding.RadiusOverlayView form(java.util.Collection<Document> documents) {
        app.storage.FilterStore session = new app.storage.FilterStore();
        session.documents.onNext(documents);
        return new app.encoding.RadiusOverlayView(new Entries(), session);
    }

    /** The editor's documents as a form's entries. */
    public final class Entries implements app.screen.ScreenContext, app.host.HostProvider {
        @Override
        public Completable save() {
            return DocumentEditor.this.save();
        }

        @Override
        public boolean isComplete() {
            return canSave(false);
        }

        @Override
        public boolean isLoaded() {
            return !((DocumentStore) store).getItems().isEmpty();
        }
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
