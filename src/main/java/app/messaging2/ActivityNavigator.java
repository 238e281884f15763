/*
 * Turns an integer delivered to a Consumer into an activity launch. The index fixed at
 * construction picks the activity, the transition and the router method. The router is fetched
 * from the held ScreenPresenter on each call, so each request goes to whatever router the
 * presenter holds at that moment. Every branch passes the incoming integer through unchanged. A
 * branch calls navigate on the router as a BaseActivityController, calls open on it as an
 * OverlayActivityTracker, or calls one of two dedicated opening methods.
 */
package app.messaging2;

import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;
import com.lanviren.taxi.driver.view.DriverLadderActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import app.nav.BaseActivityController;
import app.overlay.OverlayActivityTracker;
import app.driver3.RouterHost;
import app.ui.contract.ScreenTransition;

import java.util.function.Consumer;

/**
 * Implements the raw Consumer, so accept receives Object and callers must deliver an Integer or
 * the cast in accept throws ClassCastException. One instance handles a single route fixed by index
 * and can be reused for many values.
 */
public final class ActivityNavigator implements Consumer {
    /**
     * Selects the switch branch in accept. Values 0 through 28 map to specific routes, and any
     * other value, including a negative one, falls to the default branch.
     */
    public final int index;
    /**
     * Read on each accept to get its router, and never reassigned after construction.
     */
    public final ScreenPresenter component;

    /**
     * Stores the presenter and route selector as given, with no validation, so an out-of-range
     * index just means the default route.
     */
    public ActivityNavigator(ScreenPresenter component, int index) {
        this.index = index;
        this.component = component;
    }

    /** For callers that hold the presenter as an ActionHandler (ScreenPresenter is the one). */
    public ActivityNavigator(ActionHandler component, int index) {
        // Casts and delegates, so a handler that is not a ScreenPresenter fails here with
        // ClassCastException rather than later in accept.
        this((ScreenPresenter) component, index);
    }

    /**
     * Each branch returns right after its single router call, so at most one launch happens per
     * value.
     */
    @Override
    public final void accept(Object obj) {
        RouterHost hostRef;
        int intValue;
        ScreenTransition transition;
        int i = this.index;
        // A null value passes this cast but fails with NullPointerException at intValue in every
        // branch, before any router call.
        Integer value = (Integer) obj;
        // Each branch repeats the same pattern: fetch the router, unbox the value, pick a
        // transition, then launch.
        switch (i) {
            case 0:
                // In every branch the router is cast to RouterHost and then to the interface that
                // branch needs, so it must implement RouterHost and, for the branches in use,
                // BaseActivityController or OverlayActivityTracker; otherwise the call fails with
                // ClassCastException.
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // Index 0 and index 16 are identical: EmergencyActivity with a fade.
                transition = ScreenTransition.FADE;
                ((BaseActivityController) hostRef).navigate(EmergencyActivity.class, intValue, transition);
                return;
            case 1:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // Overlay launches go through open rather than navigate, passing the activity
                // class, the incoming integer and the transition in that order, the same argument
                // shape navigate takes.
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverPaymentChangeActivity.class, intValue, transition);
                return;
            case 2:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FROM_BOTTOM;
                ((OverlayActivityTracker) hostRef).open(DriverReportUnpaidActivity.class, intValue, transition);
                return;
            case 3:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // FROM_BOTTOM is used for indexes 2, 3, 7, 13, 17, 20, 22 and 27, and most of the
                // remaining branches slide RIGHT_TO_LEFT.
                transition = ScreenTransition.FROM_BOTTOM;
                ((OverlayActivityTracker) hostRef).open(DriverEnterAmountActivity.class, intValue, transition);
                return;
            case 4:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverPaymentActivity.class, intValue, transition);
                return;
            case 5:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverRecentOrderActivity.class, intValue, transition);
                return;
            case 6:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // RateTripActivity also goes through open, so the routing method depends on the
                // branch, not on the package the activity class comes from.
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(RateTripActivity.class, intValue, transition);
                return;
            case 7:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FROM_BOTTOM;
                ((BaseActivityController) hostRef).navigate(ListPageActivity.class, intValue, transition);
                return;
            case 8:
                // Index 8 is the only branch that assigns no transition, and
                // openPaymentAccountDetails receives only the integer.
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                ((BaseActivityController) hostRef).openPaymentAccountDetails(intValue);
                return;
            case 9:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // Indexes 9 through 12 are identical: each calls openGetInTouch with RIGHT_TO_LEFT
                // and differs only in the number it was constructed with.
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).openGetInTouch(intValue, transition);
                return;
            case 10:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).openGetInTouch(intValue, transition);
                return;
            case 11:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).openGetInTouch(intValue, transition);
                return;
            case 12:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).openGetInTouch(intValue, transition);
                return;
            case 13:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FROM_BOTTOM;
                ((OverlayActivityTracker) hostRef).open(DriverBackgroundRestrictionsActivity.class, intValue, transition);
                return;
            case 14:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverRecentJobsActivity.class, intValue, transition);
                return;
            case 15:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // Same target as indexes 7 and 20, but with a horizontal slide.
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).navigate(ListPageActivity.class, intValue, transition);
                return;
            case 16:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FADE;
                ((BaseActivityController) hostRef).navigate(EmergencyActivity.class, intValue, transition);
                return;
            case 17:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FROM_BOTTOM;
                ((OverlayActivityTracker) hostRef).open(DriverPreorderOfferActivity.class, intValue, transition);
                return;
            case 18:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // FeedbackTopicsActivity here and AboutFeatureActivity at index 26 both go through
                // navigate with RIGHT_TO_LEFT.
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).navigate(FeedbackTopicsActivity.class, intValue, transition);
                return;
            case 19:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverScheduledJobsActivity.class, intValue, transition);
                return;
            case 20:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FROM_BOTTOM;
                ((BaseActivityController) hostRef).navigate(ListPageActivity.class, intValue, transition);
                return;
            case 21:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // DriverCreditInfoActivity is also opened by index 27, which differs only in using
                // FROM_BOTTOM.
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverCreditInfoActivity.class, intValue, transition);
                return;
            case 22:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.FROM_BOTTOM;
                ((OverlayActivityTracker) hostRef).open(DriverSyncTimeActivity.class, intValue, transition);
                return;
            case 23:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // Index 23 is the only overlay branch that uses a fade.
                transition = ScreenTransition.FADE;
                ((OverlayActivityTracker) hostRef).open(DriverWorkingRadiusActivity.class, intValue, transition);
                return;
            case 24:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverSendCreditActivity.class, intValue, transition);
                return;
            case 25:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverLadderActivity.class, intValue, transition);
                return;
            case 26:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((BaseActivityController) hostRef).navigate(AboutFeatureActivity.class, intValue, transition);
                return;
            case 27:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                // Same activity as index 21; only the transition differs.
                transition = ScreenTransition.FROM_BOTTOM;
                ((OverlayActivityTracker) hostRef).open(DriverCreditInfoActivity.class, intValue, transition);
                return;
            case 28:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverBubblePromoActivity.class, intValue, transition);
                return;
            // Any index outside 0 to 28 lands here, so an unexpected index opens
            // DriverRecipientSearchActivity instead of failing.
            default:
                hostRef = (RouterHost) this.component.router;
                intValue = value.intValue();
                transition = ScreenTransition.RIGHT_TO_LEFT;
                ((OverlayActivityTracker) hostRef).open(DriverRecipientSearchActivity.class, intValue, transition);
                return;
        }
    }
}
