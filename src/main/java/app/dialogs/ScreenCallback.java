package app.dialogs;

import app.messaging2.ScreenPresenter;
import app.support.VerificationCodePresenter;
import java.util.function.Supplier;

/**
 * Builds the screen a dialog opening shows (the factory of ScreenPresenter.dialogs.confirm), by
 * kind: 1 the confirmation-by-code page the profile screen asks before deleting the account (its
 * answer is whether the driver typed the code back). Other kinds throw.
 */
public final class ScreenCallback implements Supplier<Object> {
    public final ScreenPresenter presenter;
    public final int kind;

    public ScreenCallback(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new VerificationCodePresenter(presenter.handler);
            default:
                throw new IllegalStateException("ScreenCallback kind " + kind);
        }
    }
}
