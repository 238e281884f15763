package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * An analytics event logged on Firebase Analytics, picked by kind. Kind 20: the push server
 * dropped messages meant for this device (FirebaseMessagingService.onDeletedMessages).
 */
class AnalyticsEventAction(val kind: Int) : (FirebaseAnalytics) -> Unit {
    override fun invoke(analytics: FirebaseAnalytics) {
        when (kind) {
            20 -> analytics.logEvent("Push_DeletedMessages", null)
            else -> throw IllegalArgumentException("AnalyticsEventAction kind $kind")
        }
    }
}
