package app.lists;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.trips.TripType;
import java.util.function.Consumer;

/**
 * Two tabs (orders first, offers second) that tell their listeners which was tapped: a tap on the
 * first tab hands TripType.ORDER to firstListener, one on the second TripType.OFFER to
 * secondListener. observer, when set, is told whenever a listener is set (see the callers).
 */
public final class ToggleGroup {
    public final SlotPresenter first;
    public final SlotPresenter second;
    public Object firstListener;
    public Object secondListener;
    public Object observer;

    public ToggleGroup(DriverBinding binding, String firstName, String secondName) {
        first = binding.slot(firstName);
        second = binding.slot(secondName);
        first.setOnClick((Runnable) () -> notify(firstListener, TripType.ORDER));
        second.setOnClick((Runnable) () -> notify(secondListener, TripType.OFFER));
    }

    private static void notify(Object listener, TripType type) {
        if (listener instanceof Consumer) {
            ((Consumer) listener).accept(type);
        }
    }

    /** Shows which tab is selected. */
    public void select(TripType type) {
        first.setValue(type == TripType.ORDER);
        second.setValue(type == TripType.OFFER);
    }
}
