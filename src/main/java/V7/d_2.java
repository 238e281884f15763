package V7;

import app.driver.DriverStatusController;
import app.nav.BaseActivityController;
import app.offers.TripOffer;
import app.signin.MessageFormatter;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import java.util.function.Consumer;
import util.tuple.Pair2;

/**
 * Launcher of a screen opened over a driver screen, picked by kind; accept gets the request code.
 * Kind 1 opens the incoming offer (DriverStatusController's screen kind): the offer the screen
 * builder recorded (currentOffer) becomes the shown offer (listener, the pair of trip and
 * presenter), and its activity opens from the bottom, or from the side when it replaces another
 * offer. The controller's screen navigator must be a BaseActivityController.
 */
public final class d_2 implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final boolean replacing;

    public d_2(int kind, Object owner, boolean replacing) {
        this.kind = kind;
        this.owner = owner;
        this.replacing = replacing;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 1) {
            throw new IllegalStateException("launcher kind " + kind);
        }
        DriverStatusController controller = (DriverStatusController) owner;
        TripOffer offer = (TripOffer) controller.currentOffer;
        controller.listener = new Pair2(offer.trip, offer.presenter);
        MessageFormatter screen = (MessageFormatter) controller.host;
        ScreenTransition transition = replacing ? ScreenTransition.RIGHT_TO_LEFT : ScreenTransition.FROM_BOTTOM;
        ((BaseActivityController) screen.context.navigator).navigate(DriverPreorderOfferActivity.class, (Integer) requestCode, transition);
    }
}
