package app.driver;

import app.viewstate.ViewFlag;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * The payment setup screen's (ModalPresenter's third mode) Stripe Connect link request, by kind:
 * 0 hides the progress once the request answered or failed (doOnEvent), 1 closes the screen once the
 * onboarding page it opened is done.
 */
public final class ModalCallback implements BiConsumer<Object, Throwable>, Action {
    public final ModalPresenter presenter;
    public final int kind;

    public ModalCallback(ModalPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Throwable error) {
        if (kind != 0) {
            throw new IllegalStateException("ModalCallback kind " + kind);
        }
        presenter.emit(ViewFlag.SHOW_PROGRESS, Boolean.FALSE);
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("ModalCallback kind " + kind);
        }
        presenter.close();
    }
}
