package navigation;

import app.driver3.RouterHost;
import app.messaging2.ScreenPresenter;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import java.util.function.Consumer;

/**
 * Opens the activity of a screen the main map opens after one of its dialogs, with the screen's
 * request code, by kind: 2 the screen overlay setting (after the driver took the bubble promo).
 * Other kinds throw; the opener's navigator must be a RouterHost.
 */
public final class DialogNavigator implements Consumer<Integer> {
    public final ScreenPresenter presenter;
    public final int kind;

    public DialogNavigator(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        switch (kind) {
            case 2:
                ((RouterHost) presenter.navigator).navigate(DriverScreenOverlayActivity.class, requestCode, ScreenTransition.RIGHT_TO_LEFT);
                return;
            default:
                throw new IllegalStateException("No screen host of kind " + kind);
        }
    }
}
