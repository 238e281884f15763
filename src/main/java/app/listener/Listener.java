package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.driver.ArrivedState;
import app.driver.SideMenuPresenter;
import app.driver.offer.IncomingOfferPresenter;
import app.driver.offer.OfferAcceptPresenter;
import app.driver.offer.OrderBasePresenter;
import app.driver.ui.DoubleTextChipHolder;
import app.driver.ui.DriverMapActivity;
import app.route.ArrivalRouteController;
import app.route.DriverLocationController;
import app.route.PassengerRouteController;
import app.screens.ItemListPresenter;
import app.screens.TimelinePresenter;
import app.slider.SliderView;
import app.ui.dialog.DocumentDetails;
import app.ui.overlay.ListenablePresenter;
import kotlin.Unit;

/**
 * A deferred action on one owner, picked by kind: posted on a handler or view, set as a click
 * callback, or handed to a permission request. Each kind casts owner to the type its caller
 * passes, so a wrong pair fails only when run.
 */
public final class Listener implements Runnable {
    public final Object owner;
    public final int kind;

    public Listener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // The customer-notified window is over: refreshing hides the banner.
                ((ArrivedState) owner).onRefresh();
                return;
            case 8:
                // Forces the side menu to be recombined from the latest values.
                ((SideMenuPresenter) owner).itemsSubject.onNext(Unit.INSTANCE);
                return;
            case 9:
                ((ListenablePresenter) owner).events.onNext(Unit.INSTANCE);
                return;
            case 10:
                ((DocumentDetails) owner).dismiss();
                return;
            case 11:
                ((ItemListPresenter) owner).stateSubject.onNext(Unit.INSTANCE);
                return;
            case 13:
                // A stop deferred until bind: the bound slider's animation is cleared.
                ((SliderView) ((TimelinePresenter) owner).view).animatedView.clearAnimation();
                return;
            case 17:
                // Location permission is blocked: the screen asks to turn location features on.
                ((OrderBasePresenter) owner).showLocationDialog();
                return;
            case 18:
                // The offer's expiry time is reached: the accept state is rebuilt for the new time.
                ((IncomingOfferPresenter) owner).onFinish();
                return;
            case 19:
                // The sound window is over: onFinish stops the sound and posts nothing new.
                ((OfferAcceptPresenter) owner).onFinish();
                return;
            case 20:
                ArrivalRouteController.applyModeAndResume((ArrivalRouteController) owner);
                return;
            case 21:
                DriverLocationController.resetModeAndResume((DriverLocationController) owner);
                return;
            case 22:
                PassengerRouteController.applyModeAndResume((PassengerRouteController) owner);
                return;
            case 28: {
                // Runs after the first layout pass, when the panel height is known.
                DriverMapActivity activity = (DriverMapActivity) owner;
                activity.setSlideBottomPadding(activity.findViewById(com.lanviren.taxi.driver.R.id.buttonCheckAll).getHeight());
                return;
            }
            case 29: {
                // Scrolls the selected chip into view; a holder no longer bound has no position.
                DoubleTextChipHolder holder = (DoubleTextChipHolder) owner;
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.getRecyclerView().smoothScrollToPosition(position);
                }
                return;
            }
            default:
                throw new IllegalStateException("Listener kind " + kind);
        }
    }
}
