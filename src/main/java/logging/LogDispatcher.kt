package logging

import java.util.concurrent.CopyOnWriteArrayList

/** The sinks every [Logger] writes to. It starts empty; the application adds its sinks (LogWriter) at start. */
object LogDispatcher {
    @JvmField val providers: MutableList<LocationProvider> = CopyOnWriteArrayList()
}
