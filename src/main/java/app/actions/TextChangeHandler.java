package app.actions;

import app.ui.overlay.TextBasePresenter;

import java.util.function.Consumer;

/**
 * What a view hands back when the user edits text, picked by kind. Kind 5 (TextBasePresenter's
 * text field): the presenter keeps the typed text as its value, so it is not pushed back as a
 * change, and its listeners (getListeners) hear the new text.
 */
public final class TextChangeHandler implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public TextChangeHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object text) {
        switch (kind) {
            case 5: {
                TextBasePresenter presenter = (TextBasePresenter) owner;
                presenter.textField.value = text;
                presenter.contractListeners.onNext(text);
                return;
            }
            default:
                throw new IllegalArgumentException("TextChangeHandler kind " + kind);
        }
    }
}
