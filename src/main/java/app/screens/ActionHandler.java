package app.screens;

import app.booking.BaseBookingPresenter;

/**
 * A part that follows a panel's binding (ListenerContract), by kind. Kind 8, on an offer panel of a
 * booking screen: when the panel binds, an offer sound that was due while no screen was there
 * (requestPending) plays now, unless the trip has started; when it unbinds, the sound stops.
 */
public final class ActionHandler implements ListenerContract {
    public final BaseBookingPresenter presenter;
    public final int kind;

    public ActionHandler(BaseBookingPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onAdded(Object target) {
        if (kind != 8) {
            throw new IllegalStateException("ActionHandler kind " + kind);
        }
        if (presenter.requestPending && !presenter.tripStarted && presenter.controller != null) {
            presenter.requestPending = false;
            presenter.controller.play(presenter.bookingType());
        }
    }

    @Override
    public void onRemoved(Object target) {
        if (kind != 8) {
            throw new IllegalStateException("ActionHandler kind " + kind);
        }
        if (presenter.controller != null) {
            presenter.controller.stop();
        }
    }
}
