package app.handlers;

import app.screens.CodeEditPresenter;
import app.screens.StatusPresenter;

import java.util.function.Consumer;

/**
 * Forwards what a presenter's view reports into the presenter's subject: kind 6 the code typed
 * into a CodeEditPresenter's field (as an Optional, as the code page's events read it), kind 7
 * the item picked in a StatusPresenter's list.
 */
public final class PresenterAction implements Consumer<Object> {
    public final Object presenter;
    public final int kind;

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            ((CodeEditPresenter) presenter).codeSubject.onNext(java.util.Optional.ofNullable(value));
        } else {
            ((StatusPresenter) presenter).statusSubject.onNext(value);
        }
    }
}
