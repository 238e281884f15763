package app.common;

import app.signin.MessageFormatter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Steps run when a screen's work is done, picked by kind. Kind 11 (the navigation app choice is
 * saved) closes the screen. Other kinds throw.
 */
public final class PresenterAction implements Action {
    public final MessageFormatter screen;
    public final int kind;

    public PresenterAction(MessageFormatter screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 11) throw new IllegalStateException("PresenterAction kind " + kind);
        screen.close();
    }
}
