/*
 * Builds a new screen on each get call from the host's handler and the stored list, with kind
 * choosing the screen and its transition. Kind 0 gives a driver menu sliding left to right, 1 an
 * add-card screen with no transition set, 2 a top-up methods screen that fades, and any other
 * value a markers screen moving to the bottom.
 */
package app.messaging2;

import app.driver.DriverMenuScreen;
import app.driver.MarkersScreen;

import app.signin.MessageFormatter;

import app.support.TopUpMethodsPresenter;

import app.ui.contract.ScreenTransition;

import java.util.List;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier {
    public final int kind;
    public final ScreenPresenter host;
    public final List items;

    public ListSupplier(ScreenPresenter host, List items, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                DriverMenuScreen screen = new DriverMenuScreen(host.handler, items);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            case 1:
                // Kind 1 sets no transition: the add-card screen for these card types.
                return new payment.cardform.AddCardScreen(host.handler, items);

            case 2:
                TopUpMethodsPresenter screen2 = new TopUpMethodsPresenter(host.handler, items);
                screen2.transition = ScreenTransition.FADE;
                return screen2;
            // Any kind other than 0, 1 or 2 ends here.
            default:
                MessageFormatter markersScreen = new MarkersScreen(host.handler, items);
                markersScreen.transition = ScreenTransition.TO_BOTTOM;
                return markersScreen;
        }
    }
}
