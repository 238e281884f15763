package analytics;

import android.os.Bundle;

/** Builds the parameters of one analytics event. */
public final class EventBuilder {
    public final Bundle params = new Bundle();

    public EventBuilder putString(String key, String value) {
        params.putString(key, value);
        return this;
    }

    /** The value first and the key second (an enum is put by its name). */
    public EventBuilder putValue(Object value, String key) {
        params.putString(key, value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
        return this;
    }
}
