/*
 * Supplies a new OfferAcceptPresenter on each get, built from the held presenter's handler and the
 * stored trip. Index 0 passes true as the last constructor argument, and every other index passes
 * false.
 */
package app.messaging2;

import app.driver.offer.OfferAcceptPresenter;
import app.trips.Trip;

import java.util.function.Supplier;

public final class DetailScreenFactory implements Supplier {
    public final int index;
    public final ScreenPresenter component;
    public final Trip model;

    public DetailScreenFactory(ScreenPresenter component, Trip model, int index) {
        this.index = index;
        this.component = component;
        this.model = model;
    }

    @Override
    public final Object get() {
        ScreenPresenter component;
        switch (this.index) {
            case 0:
                component = this.component;
                // The handler is read on each get, not at construction.
                return new OfferAcceptPresenter(component.handler, this.model, true);
            default:
                component = this.component;
                return new OfferAcceptPresenter(component.handler, this.model, false);
        }
    }
}
