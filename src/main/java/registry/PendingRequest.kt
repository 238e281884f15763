package registry

import java.util.concurrent.ConcurrentHashMap

/**
 * A request in flight under a key: pending holds the requests by key while they run, so one key
 * is not asked twice at once; a request leaves it when it ends.
 */
open class PendingRequest(@JvmField val key: Any) {
    companion object {
        @JvmField
        val pending = ConcurrentHashMap<Any, PendingRequest>()
    }
}
