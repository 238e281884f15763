/*
 * Builds a new profile screen on each get call from the provider's handler, the stored set and the
 * enabled flag, always with the TO_BOTTOM transition.
 */
package app.messaging2;

import app.driver.ProfilePresenter;

import app.ui.contract.ScreenTransition;

import java.util.Set;
import java.util.function.Supplier;

public final class SetSupplier implements Supplier {
    public final ScreenPresenter provider;
    public final Set types;
    /**
     * Passed unchanged as the third constructor argument.
     */
    public final boolean enabled;

    public SetSupplier(ScreenPresenter provider, Set types, boolean enabled) {
        this.provider = provider;
        this.types = types;
        this.enabled = enabled;
    }

    @Override
    public final Object get() {
        ProfilePresenter screen = new ProfilePresenter(provider.handler, types, enabled);
        screen.transition = ScreenTransition.TO_BOTTOM;
        return screen;
    }
}
