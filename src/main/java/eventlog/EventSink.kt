package eventlog

import android.os.Bundle
import android.util.Log
import crashevents.EventReceiver
import limits.RateWindow

/**
 * Where analytics events that are not Crashlytics breadcrumbs go (ProxyWrapper's listener routes
 * them here): each is written to the log under tag FirebaseCrashlytics, at most as often as its
 * limiter allows; events over the limit are dropped. kind and flag are what its maker passes
 * (13, false).
 */
class EventSink(@JvmField val kind: Int, @JvmField val flag: Boolean) : EventReceiver {
    @JvmField
    var limiter: RateWindow? = null

    override fun onEvent(params: Bundle, name: String) {
        val limit = limiter
        if (limit != null && !limit.tryAcquire()) {
            return
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Analytics event $name: $params")
        }
    }
}
