package events;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The one property of an analytics event, picked by kind: 0 "enabled" (the preorders switch),
 * 1 "success" (an app update's outcome), 2 "immediate" (an app update started at once rather than
 * in the background).
 */
public final class EventPayload implements Consumer<Map<String, Object>> {
    public final boolean value;
    public final int kind;

    public EventPayload(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Map<String, Object> params) {
        params.put(kind == 0 ? "enabled" : kind == 1 ? "success" : "immediate", value);
    }
}
