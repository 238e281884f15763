package callables

import app.booking.TimeRange
import remoteconfig.RemoteConfig
import java.util.concurrent.Callable

/**
 * A task to run on an executor, picked by kind: 6 applies fetch settings (a TimeRange whose
 * maximum is the least time between fetches, in seconds) to a remote config. Any other kind
 * throws.
 */
class TaggedCallable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        6 -> {
            (target as RemoteConfig).minimumFetchIntervalSeconds = (argument as TimeRange).maximum
            null
        }
        else -> throw IllegalArgumentException("TaggedCallable kind $kind")
    }
}
