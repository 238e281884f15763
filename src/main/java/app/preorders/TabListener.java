package app.preorders;

import app.screenevents.OrderAction;
import app.screenevents.OrderSelectEvent;
import java.util.function.Consumer;

/** A tab of the preorders screen was tapped: the screen is told to show that list (SELECT_TRIP_TYPE). */
public final class TabListener implements Consumer<Object> {
    public final ViewHolder view;

    public TabListener(ViewHolder view) {
        this.view = view;
    }

    @Override
    public void accept(Object tripType) {
        view.send(new OrderSelectEvent(OrderAction.SELECT_TRIP_TYPE, tripType));
    }
}
