/*
 * Decides whether purchase-type app events may go through a remote receiver service.
 * shouldSendViaService returns false when SafeGuard flags this class, when event and data usage is
 * limited, or when Preconditions reports a restriction. Otherwise it asks RemoteEventSender for a
 * receiver service and keeps the answer in RemoteEventSender.cachedAvailable. Any throwable is
 * passed to SafeGuard.handleThrowable and becomes false.
 */
package app.analytics

import app.checks.Preconditions
import safety.SafeGuard
import com.facebook.FacebookSdk

object PurchaseEventGate {
    @JvmField
    val trackedEvents: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )

    /** True when event sending is allowed and the remote receiver service can be reached. */
    @JvmStatic
    fun shouldSendViaService(): Boolean {
        if (SafeGuard.isCrashing(PurchaseEventGate::class.java)) return false
        return try {
            if (FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) || Preconditions.isRestricted()) return false
            val serviceAvailable = !SafeGuard.isCrashing(RemoteEventSender::class.java) && run {
                try {
                    // The lookup runs only while the cache is null, so the first answer, true or
                    // false, is reused by every later call.
                    if (RemoteEventSender.cachedAvailable == null) {
                        RemoteEventSender.cachedAvailable =
                            (RemoteEventSender.findReceiverService(FacebookSdk.getApplicationContext()) != null)
                    }
                    RemoteEventSender.cachedAvailable ?: false
                } catch (e: Throwable) {
                    SafeGuard.handleThrowable(RemoteEventSender::class.java, e)
                    false
                }
            }
            serviceAvailable
        } catch (e: Throwable) {
            SafeGuard.handleThrowable(PurchaseEventGate::class.java, e)
            false
        }
    }
}
