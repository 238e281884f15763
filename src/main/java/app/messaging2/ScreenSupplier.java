/*
 * Creates a fresh screen on each get call from the provider's handler and the stored Identifier,
 * with kind picking the screen: 0 key registration, 1 order details, and any other value the
 * service screen. Every branch sets the transition to TO_BOTTOM, so kind changes only which class
 * is built.
 */
package app.messaging2;

import app.api.Identifier;

import app.order.OrderDetails;

import app.pix.keyregistration.KeyRegistrationViewModel;

import app.service.ServiceScreen;

import app.signin.MessageFormatter;

import app.ui.contract.ScreenTransition;

import java.util.function.Supplier;

public final class ScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenPresenter provider;
    /**
     * Passed unchanged as the second constructor argument of whichever screen kind picks.
     */
    public final Identifier router;

    public ScreenSupplier(ScreenPresenter provider, Identifier router, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.router = router;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    MessageFormatter screen = new KeyRegistrationViewModel(provider.handler, router);
                    screen.transition = ScreenTransition.TO_BOTTOM;
                    return screen;
                }
            case 1:
                {
                    MessageFormatter screen = new OrderDetails(provider.handler, router);
                    screen.transition = ScreenTransition.TO_BOTTOM;
                    return screen;
                }
            // Kinds other than 0 and 1 all arrive here.
            default:
                {
                    MessageFormatter screen = new ServiceScreen(provider.handler, router);
                    screen.transition = ScreenTransition.TO_BOTTOM;
                    return screen;
                }
        }
    }
}
