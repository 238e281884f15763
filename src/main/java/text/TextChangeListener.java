package text;

import app.form.field.EditorPresenter;
import app.form.field.FieldValue;
import app.ui.event.DocumentActionEvent;
import app.util.HttpHeader;
import ui.event.DocumentAction;

/**
 * Told of each text a field's input gets, by kind: 5 a document's text field, which sends the
 * editor SET_DOCUMENT_TEXT with the field and its new text (as a pair). Any other kind
 * throws.
 */
public final class TextChangeListener {
    public final int kind;
    public final EditorPresenter presenter;
    public final FieldValue field;

    public TextChangeListener(int kind, EditorPresenter presenter, FieldValue field) {
        this.kind = kind;
        this.presenter = presenter;
        this.field = field;
    }

    public void onTextChanged(String text) {
        if (kind != 5) {
            throw new IllegalStateException("No text listener of kind " + kind);
        }
        if (presenter.pendingActions != null) {
            presenter.pendingActions.accept(new DocumentActionEvent(DocumentAction.SET_DOCUMENT_TEXT, new HttpHeader(field, text)));
        }
    }
}
