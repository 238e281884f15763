/*
 * Bundles unrelated one-argument behaviours behind one Function1, and tag picks the behaviour on
 * every invoke: a rounded GradientDrawable, a dropdown, element and entry formatting, a
 * bank-account response, a transport or profile picked by endpoint, push delivery analytics,
 * camera details for a callback, or appending to a string list. The constructor fixes value and
 * tag. Each invoke casts value and its argument to the types its branch expects, so a mismatched
 * pair throws ClassCastException. Branches that only have side effects return Unit.
 */
package app.design.textfield

import analytics.AnalyticsEvents
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import camera.CameraDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import dagger.Lazy as LazyProvider
import dropdown.ListDropdown
import com.stripe.android.model.StripeIntent
import preview.CameraCallback
import profile.DriverProfile
import profile.ProfileFactory
import server.ServerHost
import session.DriverSession
import settings.ServerConfig
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponseInternal
import transport.HostTransport
import transport.TransportConfig

/**
 * A function whose behaviour is selected by [tag]; [value] is the
 * object the selected behaviour works with.
 */
class TaggedFunction(val value: Any?, val tag: Int) : Function1<Any?, Any?> {

    /**
     * Fixes tag 9, so invoke expects a Camera and reports its details to callback.
     */
    constructor(callback: CameraCallback, cameraDetails: CameraDetails) : this(callback, 9)

    override fun invoke(p_2: Any?): Any? {
        return when (tag) {
            0 -> {
                val radii = value as FloatArray
                val color = p_2 as Int
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(color)
                // cornerRadii takes eight values, an x/y pair for each corner.
                drawable.cornerRadii = radii
                drawable
            }
            1 -> {
                val activity = value as PixDetailsActivity
                val view = p_2 as View
                val textView = view as TextView
                val listView: RecyclerView = activity.keyTypeListView
                ListDropdown(textView, listView)
            }
            2 -> {
                val collection = value as AbstractCollection<*>
                // Printing the placeholder when an element is the collection itself stops toString
                // from recursing forever.
                if (p_2 === collection) "(this Collection)" else p_2.toString()
            }
            3 -> {
                val map = value as AbstractMap<*, *>
                val entry = p_2 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map, so a map holding itself under
                // its own key prints (this Map)=(this Map) instead of recursing.
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                withKey.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            4 -> {
                val session = value as FinancialConnectionsSession
                val intent = p_2 as StripeIntent
                val usBankAccount = CollectBankAccountResponseInternal.USBankAccountData(session)
                CollectBankAccountResponseInternal(intent, usBankAccount, null)
            }
            5 -> {
                val config = value as TransportConfig
                val host = p_2 as ServerHost
                val endpoint = config.endpointOverride
                // A non-null endpointOverride takes precedence, and host is used only when it is
                // null.
                if (endpoint != null) DriverSession(endpoint) else HostTransport(host)
            }
            6 -> {
                val provider = value as LazyProvider<*>
                val host = p_2 as ServerHost
                // The endpoint is read from the provided ServerConfig on each invoke, and a null
                // endpoint falls back to host.
                val endpoint = (provider.get() as ServerConfig).endpoint
                if (endpoint != null) DriverProfile(endpoint) else DriverProfile(host)
            }
            7 -> {
                val message = value as RemoteMessage
                val analytics = p_2 as FirebaseAnalytics
                // Messages carrying push_tag data are logged under the silent prefix, and all
                // others under the plain one.
                val prefix = if (message.data.containsKey("push_tag")) "DEV_FCM_Silent_" else "DEV_FCM_"
                AnalyticsEvents.log(analytics, prefix, "Received")
                // Time between sending and receiving the message, in milliseconds
                val elapsed = System.currentTimeMillis() - message.sentTime
                // Delays under 10 s log nothing, and each longer delay falls into one bucket named
                // by its lower bound. For example, 45000 ms logs Throttled_15_sec, and anything
                // from 30 minutes on logs Throttled_30_min.
                if (elapsed >= 10000L) {
                    when {
                        elapsed < 15000L -> AnalyticsEvents.log(analytics, prefix, "Throttled_10_sec")
                        elapsed < 60000L -> AnalyticsEvents.log(analytics, prefix, "Throttled_15_sec")
                        elapsed < 180000L -> AnalyticsEvents.log(analytics, prefix, "Throttled_1_min")
                        elapsed < 600000L -> AnalyticsEvents.log(analytics, prefix, "Throttled_3_min")
                        elapsed < 1800000L -> AnalyticsEvents.log(analytics, prefix, "Throttled_10_min")
                        else -> AnalyticsEvents.log(analytics, prefix, "Throttled_30_min")
                    }
                }
                // A priority lower than the one the message was sent with is logged as
                // Deprioritized, independent of the delay buckets.
                if (message.priority < message.originalPriority) {
                    AnalyticsEvents.log(analytics, prefix, "Deprioritized")
                }
                Unit
            }
            8 -> {
                value as ProfileFactory
                val host = p_2 as ServerHost
                DriverProfile(host)
            }
            9 -> {
                val callback = value as CameraCallback
                val camera = p_2 as Camera
                callback.invoke(CameraDetails.from(camera))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as ArrayList<String>
                val text = p_2 as String
                // Each invoke appends, so repeated strings are kept as duplicates.
                list.add(text)
                Unit
            }
        }
    }
}
