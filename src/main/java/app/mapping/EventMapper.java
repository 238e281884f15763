package app.mapping;

import app.api.Identifier;
import app.messages.LocationEventType;
import app.stats.RuntimeEvent;
import app.trips.ActiveTrip;
import app.util.Clock;
import io.reactivex.rxjava3.functions.Function;

/**
 * Stamps runtime events with the clock's time. Kind 19 holds a trip and maps an event type to an
 * event of that trip's order; kind 20 holds an event type and maps an order id to that event.
 */
public final class EventMapper implements Function {
    public final int kind;
    public final Object subject;
    public final Clock clock;

    public EventMapper(int kind, Object subject, Clock clock) {
        this.kind = kind;
        this.subject = subject;
        this.clock = clock;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 19) {
            return new RuntimeEvent(((ActiveTrip) subject).getId(), (LocationEventType) obj, clock.now());
        }
        return new RuntimeEvent((Identifier) obj, (LocationEventType) subject, clock.now());
    }
}
