package events

import app.analytics.Analytics
import java.util.function.Consumer

/**
 * Which of a dialog's two buttons an EventSink hears (PRIMARY, SECONDARY); track logs a named
 * analytics event with its parameters.
 */
enum class EventType {
    PRIMARY,
    SECONDARY;

    companion object {
        @JvmStatic
        fun track(name: String, params: Consumer<MutableMap<String, Any>>) = Analytics.logEvent(name, params)
    }
}
