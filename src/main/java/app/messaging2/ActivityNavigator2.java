/*
 * Opens one of four driver screens through the presenter's navigator, passing on the request code
 * it is given; kind, fixed at construction, picks the screen and the transition. Kind 0 opens
 * credit info sliding up from the bottom, kinds 1 and 2 open recent orders and the screen overlay
 * right to left, and every other kind opens payout documents the same way.
 */
package app.messaging2;

import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import app.driver3.RouterHost;
import app.ui.contract.ScreenTransition;

import java.util.function.Consumer;

public final class ActivityNavigator2 implements Consumer<Integer> {
    public final int kind;
    public final ScreenPresenter presenter;

    public ActivityNavigator2(ScreenPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Integer requestCode) {
        switch (kind) {
            case 0:
                ((RouterHost) presenter.navigator).navigate(DriverCreditInfoActivity.class, requestCode, ScreenTransition.FROM_BOTTOM);
                break;
            case 1:
                ((RouterHost) presenter.navigator).navigate(DriverRecentOrderActivity.class, requestCode, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 2:
                ((RouterHost) presenter.navigator).navigate(DriverScreenOverlayActivity.class, requestCode, ScreenTransition.RIGHT_TO_LEFT);
                break;
            // Negative kinds and any kind above 2 land here.
            default:
                ((RouterHost) presenter.navigator).navigate(DriverPayoutDocumentsActivity.class, requestCode, ScreenTransition.RIGHT_TO_LEFT);
                break;
        }
    }
}
