package app.driver;

import app.events.BalanceAction;
import app.maps.layer.Dispatcher;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Two screens' handlers under one name.
 * Built with the trip screen (DriverOnTheWayController, presenter): takes the trip map's work that
 * waits for the location permission: dispatch keeps it and asks the screen for the permission;
 * onPermissionResult runs what waited once the permission is granted and drops it when refused.
 * Built with the balance screen (PaymentPresenter2) and a kind: 10 reads the driver's profile each
 * time the session applies one; 11 shows the balance again then; 12 keeps the payment items (the
 * ways of topping up); 13 takes the profile, the payout state and the items together (an Object[3])
 * and shows the items, the payout documents and whether a transfer is offered; 14 takes a payout
 * event (the account's transactions, latest first): the processing dialog goes and the balance is
 * shown again.
 * Kinds 0 to 8 are the steps of the top-up flow (PaymentPresenter2 case 1), which no file
 * describes: they are not written and fail the flow (the screen logs it).
 */
public final class RideEventHandler implements Dispatcher, Function, Consumer {
    public final DriverOnTheWayController presenter;
    public final Object owner;
    public final int kind;
    public final List<Runnable> pending = new ArrayList<>();

    public RideEventHandler(DriverOnTheWayController presenter) {
        this.presenter = presenter;
        this.owner = presenter;
        this.kind = -1;
    }

    public RideEventHandler(Object owner, int kind) {
        this.presenter = owner instanceof DriverOnTheWayController ? (DriverOnTheWayController) owner : null;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispatch(Runnable action) {
        pending.add(action);
        presenter.requestLocationPermission();
    }

    public void onPermissionResult(boolean granted) {
        List<Runnable> waiting = new ArrayList<>(pending);
        pending.clear();
        if (granted) {
            for (Runnable action : waiting) {
                action.run();
            }
        }
    }

    @Override
    public Object apply(Object value) {
        PaymentPresenter2 screen = (PaymentPresenter2) owner;
        switch (kind) {
            case 10:
                return screen.getSession().driverProfile;
            default:
                throw new IllegalStateException("The balance screen's top-up step " + kind + " is not known");
        }
    }

    @Override
    public void accept(Object value) {
        PaymentPresenter2 screen = (PaymentPresenter2) owner;
        switch (kind) {
            case 11:
                screen.setBalance(screen.getSession().activeTransaction);
                return;
            case 12:
                screen.pendingItems = (List) value;
                return;
            case 13: {
                Object[] latest = (Object[]) value;
                Collection documents = ((Map) screen.balanceCache.payload).values();
                screen.pendingList = new ArrayList(documents);
                screen.dispatch(BalanceAction.SET_ITEMS, latest[2]);
                screen.dispatch(BalanceAction.SHOW_TRANSFER_ACTION, Boolean.TRUE.equals(latest[1]));
                return;
            }
            case 14:
                screen.dispatchEvent(BalanceAction.HIDE_PAYMENT_PROCESSING_DIALOG);
                // The session tells of the transactions before it takes its balance from them: the
                // balance shown is the first one's, as the session takes it.
                screen.setBalance(new app.api.Money((app.messages.AuthorizationTransaction) ((List) value).get(0)));
                return;
            default:
                throw new IllegalStateException("RideEventHandler kind " + kind + " takes no values");
        }
    }
}
