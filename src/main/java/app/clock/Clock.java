package app.clock;

import app.driver.DriverScreenView;
import java.util.function.Consumer;
import ui.actions.ActionEvent34;
import ui.actions.ProviderAction;

/**
 * List listeners of the modal screens, picked by kind. Kind 13 (the payment provider list): the
 * provider tapped is sent as SELECT_PROVIDER. Other kinds throw.
 */
public final class Clock implements Consumer<Object> {
    public final DriverScreenView screen;
    public final int kind;

    public Clock(DriverScreenView screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object provider) {
        if (kind != 13) throw new IllegalStateException("Clock kind " + kind);
        screen.send(new ActionEvent34(ProviderAction.SELECT_PROVIDER, provider));
    }
}
