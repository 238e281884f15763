package app.serial.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event of a report as it is sent: its named fields, in the order they were put. */
public final class EventPayload {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
