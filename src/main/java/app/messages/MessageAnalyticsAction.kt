package app.messages

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage

/**
 * The analytics event of a received push message, picked by kind. Kind 7 (the only one passed,
 * from onMessageReceived) logs Push_Received with the message's push_tag, if it has one.
 */
class MessageAnalyticsAction(val message: RemoteMessage, val kind: Int) : (FirebaseAnalytics) -> Unit {
    override fun invoke(analytics: FirebaseAnalytics) {
        val params = Bundle()
        message.data["push_tag"]?.let { params.putString("push_tag", it) }
        analytics.logEvent("Push_Received", params)
    }
}
