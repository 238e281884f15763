package app.driver;

import java.util.function.Consumer;

/** A tap on a row of the trip screen's scheduled jobs list: the trip screen selects that row's job. */
public final class RideActionConsumer implements Consumer<Object> {
    public final DriverOnTheWayController controller;
    public final int position;

    public RideActionConsumer(DriverOnTheWayController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void accept(Object view) {
        controller.selectScheduledJob(position);
    }
}
