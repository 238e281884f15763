package transport

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

/** Thread factories for background pools. */
object ThreadUtils {
    /** Daemon threads named by nameFormat (one %d: a counter from 0). */
    @JvmStatic
    fun threadFactory(nameFormat: String): ThreadFactory {
        val count = AtomicLong()
        return ThreadFactory { r ->
            Thread(r, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true }
        }
    }
}
