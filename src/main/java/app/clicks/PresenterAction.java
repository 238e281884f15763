package app.clicks;

import app.ui.actions.ProfileScreenEvent;
import java.util.function.Supplier;
import ui.actions.ProfileAction;

/**
 * Taps of the profile screens, picked by kind. Kind 3 (the company profile's close button) leaves
 * the screen (ProfileAction.EXIT). Other kinds throw.
 */
public final class PresenterAction implements Supplier<Object> {
    public final Object presenter;
    public final int kind;

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 3) throw new IllegalStateException("PresenterAction kind " + kind);
        return new ProfileScreenEvent(ProfileAction.EXIT, null);
    }
}
