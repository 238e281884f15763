/*
 * Supplies TripActionEvent objects for one fixed trip action type. Each get call builds a new
 * event from the stored type with null as its second argument. The selector picks a branch, and
 * every branch, including the default for any unlisted value, builds the event the same way.
 */
package app.driver2;

import app.ui.actions.TripActionEvent;
import ui.actions.TripActionType;

import java.util.function.Supplier;

public final class ProxyFactory implements Supplier {
    public final int selector;
    public final TripActionType source;

    public ProxyFactory(TripActionType tripActionType, int selector) {
        this.selector = selector;
        this.source = tripActionType;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new TripActionEvent(this.source, null);
            case 1:
                return new TripActionEvent(this.source, null);
            default:
                return new TripActionEvent(this.source, null);
        }
    }
}
