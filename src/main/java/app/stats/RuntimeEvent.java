package app.stats;

import app.api.Identifier;
import app.messages.LocationEventType;

/** Something that happened to the app or device during an order (restore, reboot, provider change), with its time. */
public final class RuntimeEvent {
    public final Identifier orderId;
    public final LocationEventType type;
    public final Long time;

    public RuntimeEvent(Identifier orderId, LocationEventType type, Long time) {
        this.orderId = orderId;
        this.type = type;
        this.time = time;
    }
}
