package app.callbacks;

import app.email.EmailSettingsPresenter;

/** A screen's tap action, by kind: 2 confirms the email settings screen. */
public final class Clock implements Runnable {
    public final Object presenter;
    public final int kind;

    public Clock(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EmailSettingsPresenter) presenter).confirm();
    }
}
