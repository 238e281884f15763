package app.messaging2;

import java.util.function.Consumer;

/**
 * Opens the activity of a screen for its request code, by kind. Kind 0 (the preorders screen's order
 * history): the recent jobs activity (ActivityNavigator kind 14).
 */
public final class PresenterCallback implements Consumer {
    public final ScreenPresenter presenter;
    public final int kind;

    public PresenterCallback(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        switch (kind) {
            case 0:
                new ActivityNavigator(presenter, 14).accept(requestCode);
                return;
            default:
                throw new IllegalStateException("PresenterCallback kind " + kind);
        }
    }
}
