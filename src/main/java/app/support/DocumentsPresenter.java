package app.support;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.view.ScreenView;
import java.util.Collection;

/**
 * A documents screen (editing): subclasses make their editor (presenter) in initialize, build the
 * view in createPresenter and show the documents in showDocuments; isSelected tells whether a
 * document is picked. The base closes the screen on its first action and hands a document's typed
 * text (SET_DOCUMENT_TEXT) to the editor (a DocumentEditor). lifecycleHelper is the
 * screen's document form (an app.form.FieldDescriptor, set by whoever builds the screen; an editor's
 * own form once the editor is made), which a finished save asks whether to leave edit mode.
 */
public abstract class DocumentsPresenter extends MessageFormatter {
    public Object presenter;
    public Object lifecycleHelper;

    public DocumentsPresenter(PushFallbackHandler handler) {
        super(handler);
    }

    public abstract void initialize();

    public abstract boolean isSelected(String id);

    public abstract void showDocuments(Collection documents);

    public abstract BasePresenter createPresenter(OrderInfo orderInfo);

    @Override
    public final void inject() {
        initialize();
        // An editor's form is the documents' form, over the session's documents.
        if (lifecycleHelper == null && presenter instanceof app.documents.DocumentEditor) {
            lifecycleHelper = ((app.documents.DocumentEditor) presenter).form(session().profileMap.values());
        }
    }

    /** An editor's documents are shown again each time they change (a save, leaving edit mode). */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter instanceof app.documents.DocumentEditor) {
            app.records.DocumentStore store = (app.records.DocumentStore) ((app.documents.DocumentEditor) presenter).store;
            disposables.add(store.cache.changes.subscribe(items -> showDocuments(store.getItems())));
        }
    }

    @Override
    public final ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> createPresenter(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        if (event.type.ordinal() == 0) {
            close();
        } else if (event.type.ordinal() == 8 && presenter instanceof app.documents.DocumentEditor) {
            // A document's text typed (SET_DOCUMENT_TEXT: the field and its text) waits in the
            // editor until it is saved.
            app.util.HttpHeader typed = (app.util.HttpHeader) event.value;
            ((app.documents.DocumentEditor) presenter).type(((app.form.field.FieldValue) typed.first).name, (String) typed.second);
        }
    }
}
