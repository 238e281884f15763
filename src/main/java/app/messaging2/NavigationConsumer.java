/*
 * Turns an Integer passed to accept into a navigation through the host presenter's navigator, with
 * kind (0 to 28, anything else falling to default) picking the destination and its transition.
 * Every branch reads host.navigator at call time, casts it to RouterHost and then to either
 * OverlayActivityTracker or BaseActivityController, and passes the Integer through unchanged. The
 * navigator must implement whichever of those types the chosen kind needs, or the cast throws
 * ClassCastException. Each accept call opens one screen, and the consumer keeps no state besides
 * its two final fields.
 */
package app.messaging2;

import app.driver3.RouterHost;

import app.nav.BaseActivityController;

import app.overlay.OverlayActivityTracker;

import app.ui.contract.ScreenTransition;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import java.util.function.Consumer;

public final class NavigationConsumer implements Consumer {
    /**
     * Fixed at construction; 0 to 28 select a branch, and every other value, negatives included,
     * runs the default branch, which makes the same call as 5.
     */
    public final int kind;
    /**
     * Only its navigator field is used, and it is read anew on each accept rather than captured
     * here.
     */
    public final ScreenPresenter host;

    public NavigationConsumer(ScreenPresenter host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        int kindValue = kind;
        // A non-Integer argument throws ClassCastException here before any branch runs; a null
        // argument passes through as a null Integer.
        Integer i = (Integer) obj;


        // Branches that cast to OverlayActivityTracker (0, 1, 3, 4, 7, 8, 9, 12, 13, 15, 17, 22,
        // 23) each open a driver-view activity; all others cast to BaseActivityController. Most
        // slide right to left; 1, 3, 4, 11, 25, 26 and 28 come from the bottom, and 24 fades.
        switch (kindValue) {
            case 0:
                {
                    // The RouterHost cast comes first in every branch; the narrower cast on the
                    // next line decides whose navigate is called.
                    RouterHost owner = (RouterHost) host.navigator;
                    // Throws ClassCastException if the navigator is a RouterHost but not an
                    // OverlayActivityTracker.
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverStripeInfoActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // The location-services prompt enters from the bottom, unlike kind 0's right-to-left
            // slide.
            case 1:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverTurnOnLocationServicesActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            case 2:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    // Controller branches need the navigator to be a BaseActivityController; a
                    // navigator that is only an OverlayActivityTracker fails here.
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(CreditCardsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 3:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverCreditInfoActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            // Kinds 4 and 9 open the same channel-selection activity and differ only in
            // transition: FROM_BOTTOM here, RIGHT_TO_LEFT at kind 9.
            case 4:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverSelectChannelsActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            // Passes only the Integer, with no class or transition, so the controller decides how
            // this screen opens; the default branch makes the same call.
            case 5:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.openPaymentAccountDetails(i);
                    return;
                }
            case 6:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(TransactionsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 7:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverVehicleInfoActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 8:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverScreenOverlayActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // Same activity as kind 4, entered right to left instead of from the bottom.
            case 9:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverSelectChannelsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // openGetInTouch takes the Integer and a transition but no class, so the destination
            // is chosen inside the controller.
            case 10:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.openGetInTouch(i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // Top-up opens from the bottom, while the top-up method list at kind 24 fades in.
            case 11:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(TopUpActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            case 12:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverBackgroundRestrictionsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 13:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverSubscriptionDetailsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 14:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(ListPageActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 15:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverPreorderOfferActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 16:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(TransactionDetailsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 17:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverAssignedPreorderActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 18:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(UserInfoActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // Kinds 19 and 28 both open ChatActivity, right to left here and from the bottom at
            // kind 28.
            case 19:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(ChatActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // Kinds 20 and 26 both open AddCreditCardActivity, right to left here and from the
            // bottom at kind 26.
            case 20:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(AddCreditCardActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 21:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(DocumentsActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 22:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverWorkProfileActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            case 23:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    OverlayActivityTracker tracker = (OverlayActivityTracker) owner;
                    tracker.navigate(DriverTimeInputActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // The only FADE transition in this switch.
            case 24:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(SelectTopUpMethodActivity.class, i, ScreenTransition.FADE);
                    return;
                }
            case 25:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(PixDetailsActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            // Same activity as kind 20, entering from the bottom.
            case 26:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(AddCreditCardActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            case 27:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(WebBrowserActivity.class, i, ScreenTransition.RIGHT_TO_LEFT);
                    return;
                }
            // Same chat activity as kind 19, entering from the bottom.
            case 28:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.navigate(ChatActivity.class, i, ScreenTransition.FROM_BOTTOM);
                    return;
                }
            // Kinds below 0 or above 28 land here and open payment account details exactly like
            // kind 5, so an out-of-range kind still navigates instead of throwing.
            default:
                {
                    RouterHost owner = (RouterHost) host.navigator;
                    BaseActivityController controller = (BaseActivityController) owner;
                    controller.openPaymentAccountDetails(i);
                    return;
                }
        }
    }
}
