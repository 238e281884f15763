package app.views;

import app.driver3.LocationController;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reactions of a location screen to its location state, picked by kind. Kind 6: while the
 * location is not granted (status other than 1) and the controller may ask, the screen shows its
 * turn-on-location dialog. Other kinds throw.
 */
public final class ViewCallback implements Consumer<Object> {
    public final LocationController controller;
    public final int kind;

    public ViewCallback(LocationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object status) {
        if (kind != 6) throw new IllegalStateException("ViewCallback kind " + kind);
        if (!controller.silent && !Integer.valueOf(1).equals(status)) {
            controller.screen.showLocationDialog();
        }
    }
}
