package app.navigation;

import app.driver3.RouterHost;
import app.messaging2.ScreenPresenter;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;
import java.util.function.Consumer;

/**
 * Opens a screen's activity for the screen's controller id, picked by kind. Kind 3: the payout
 * documents screen, sliding in from the right. Other kinds throw.
 */
public final class ScreenNavigator implements Consumer<Object> {
    public final ScreenPresenter presenter;
    public final int kind;

    public ScreenNavigator(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object controllerId) {
        if (kind != 3) throw new IllegalStateException("ScreenNavigator kind " + kind);
        ((RouterHost) presenter.router).navigate(DriverPayoutDocumentsActivity.class, (Integer) controllerId, ScreenTransition.LEFT_TO_RIGHT);
    }
}
