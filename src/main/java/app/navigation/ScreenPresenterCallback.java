package app.navigation;

import app.factory2.ActivityLauncher;
import app.messaging2.ScreenPresenter;
import java.util.function.Consumer;

/**
 * Opens the activity that hosts a screen flow's screen with its request code, by kind: 4 the
 * payment info screen, which the notice activity hosts (ActivityLauncher kind 14). Any
 * other kind throws.
 */
public final class ScreenPresenterCallback implements Consumer<Integer> {
    public final ScreenPresenter presenter;
    public final int kind;

    public ScreenPresenterCallback(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        if (kind != 4) {
            throw new IllegalStateException("No screen callback of kind " + kind);
        }
        new ActivityLauncher(presenter, 14).accept(requestCode);
    }
}
