package app.driver2;

import app.ui.actions.TripActionEvent;
import java.util.function.Supplier;
import ui.actions.TripActionType;

/**
 * The action button of a trip details dialog (OrderDetailsPresenter): pressed, it reports the trip action
 * it carries, as the screen's buttons do (a TripActionEvent without a value). Kind tells the dialogs
 * apart: 0 the call prompt, 1 the cancel confirmation, 2 the fee confirmation.
 */
public final class TripActionCallback implements Supplier<Object> {
    public final TripActionType action;
    public final int kind;

    public TripActionCallback(TripActionType action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new TripActionEvent(action, null);
    }
}
