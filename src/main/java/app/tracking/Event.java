package app.tracking;

import app.analytics.Visibility;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The properties of an analytics event (the payload Analytics.logEvent applies to the event's
 * map), by kind: 7 is the driver's SOS call, whose way (a Visibility) goes under "sos_call_way",
 * the name the SOS call is logged by elsewhere (ActionConsumer kind 7). Other kinds throw.
 */
public final class Event implements Consumer<Map<String, Object>> {
    public final Object value;
    public final int kind;

    public Event(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Map<String, Object> params) {
        switch (kind) {
            case 7:
                params.put("sos_call_way", ((Visibility) value).value);
                return;
            default:
                throw new IllegalStateException("No event properties of kind " + kind);
        }
    }
}
