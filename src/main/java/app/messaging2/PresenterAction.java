package app.messaging2;

import java.util.function.Supplier;

/**
 * Builds the screen that a presenter opens, by kind. Kind 23 (the preorders screen's "open history"):
 * the order history, i.e. the recent jobs list (ScreenFactory kind 11). Other kinds build nothing.
 */
public final class PresenterAction implements Supplier {
    public final ScreenPresenter presenter;
    public final int kind;

    public PresenterAction(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 23:
                return new ScreenFactory(presenter, 11).get();
            default:
                throw new IllegalStateException("PresenterAction kind " + kind);
        }
    }
}
