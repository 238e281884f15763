package app.viewcallbacks;

import app.driver.LocationScreen;
import app.logging.Permission;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Answers of a location screen's dialogs, picked by kind. Kind 1 (turn on the location): the
 * driver agreed (Boolean.TRUE), so the screen opens the location page for LOCATION, whose button opens
 * the device's location settings (the page asks for no permission by itself: false); a refusal leaves
 * it. Other kinds throw.
 */
public final class ViewCallbackTwo implements Consumer<Object> {
    public final LocationScreen screen;
    public final int kind;

    public ViewCallbackTwo(LocationScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object agreed) {
        if (kind != 1) throw new IllegalStateException("ViewCallbackTwo kind " + kind);
        if (Boolean.TRUE.equals(agreed)) {
            screen.setPermissions(Collections.singleton(Permission.LOCATION), false);
        }
    }
}
