package analytics;

import android.os.Bundle;

// Receives an event name, its origin and its parameters.
public interface EventListener {
    /**
     * params carries the event parameters for eventName as reported by origin.
     */
    void onEvent(String eventName, String origin, Bundle params);
}
