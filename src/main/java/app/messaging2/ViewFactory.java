/*
 * Supplies a new trip screen on each get, built from the held presenter's handler and the stored
 * ActiveTrip, with index choosing the screen class and, for some screens, the transition. Indexes
 * 1 and 2 both build a ProgressView from the trip's state value and the passenger's name and
 * differ only in transition. Index 5 and the default both build OrderDetailsPresenter.
 */
package app.messaging2;

import app.driver.CostPresenter;
import app.driver.DriverPaymentController;
import app.driver.PaymentPresenter;
import app.driver.OrderDetailsPresenter;
import app.driver.offer.DispatchPresenter;
import app.trips.ActiveTrip;
import app.messages.Passenger;
import app.messages.PassengerSession;
import app.signin.MessageFormatter;
import app.support.ProgressView;
import app.ui.contract.ScreenTransition;

import java.util.function.Supplier;

public final class ViewFactory implements Supplier {
    public final int index;
    public final ScreenPresenter component;
    /**
     * Read on each get, so the passenger name and state reflect the trip at call time, not at
     * construction.
     */
    public final ActiveTrip model;

    public ViewFactory(ScreenPresenter component, ActiveTrip model, int index) {
        this.index = index;
        this.component = component;
        this.model = model;
    }

    @Override
    public final Object get() {
        ScreenPresenter component;
        MessageFormatter screen;
        switch (this.index) {
            case 0:
                component = this.component;
                // No transition is set on this branch, on indexes 4 and 5, or on the default.
                return new DispatchPresenter(component.handler, this.model);
            case 1:
                component = this.component;
                ActiveTrip trip = this.model;
                // The current passenger state is cast to PassengerSession. A null state or a null
                // passenger yields a null name instead of an exception, but any other type fails
                // with ClassCastException.
                Object pass = trip.passengerState.current;
                Passenger passenger2 = pass == null ? null : ((PassengerSession) pass).passenger;
                String passName = passenger2 != null ? passenger2.name : null;
                screen = new ProgressView(component.handler, trip.state().value, passName);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            case 2:
                component = this.component;
                trip = this.model;
                pass = trip.passengerState.current;
                Passenger passenger = pass == null ? null : ((PassengerSession) pass).passenger;
                screen = new ProgressView(component.handler, trip.state().value, passenger != null ? passenger.name : null);
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            case 3:
                component = this.component;
                screen = new CostPresenter(component.handler, this.model);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            case 4:
                component = this.component;
                // The only branch that passes an extra flag, and it is always true here.
                return new DriverPaymentController(component.handler, this.model, true);
            case 5:
                component = this.component;
                return new OrderDetailsPresenter(component.handler, this.model);
            case 6:
                component = this.component;
                screen = new PaymentPresenter(component.handler, this.model);
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            default:
                component = this.component;
                return new OrderDetailsPresenter(component.handler, this.model);
        }
    }
}
