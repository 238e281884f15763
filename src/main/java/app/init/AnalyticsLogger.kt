/*
 * Routes booking events to analytics backends by their numeric type. Type 1 goes to the Facebook
 * app-events logger, to Firebase, and to AppsFlyer when the shared analyticsEnabled switch is on
 * and the name is not in BookingEvents.TRACKED_EVENTS. Type 2 goes only to Firebase, and any other
 * type is only written to the debug log. The companion helpers turn the parameter maps into
 * Bundles, storing params as strings and extras as doubles.
 */
package app.init

import android.os.Bundle
import app.logging.BookingEvents
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.driver.DriverApp
import logging.Logger
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class AnalyticsLogger(val driverApp: DriverApp) : BookingEvents {

    /**
     * Checked once, at construction; if the Facebook SDK is initialized later, this instance keeps
     * a null tracker and skips Facebook for good.
     */
    val optionalTracker: AppEventsLogger? = if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(driverApp) else null
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(driverApp)

    override fun logEvent(type: Int, name: String, params: MutableMap<String, Any>, extras: MutableMap<String, Double>) {
        // The label is used only in the debug line, so type 3, for example, is logged as
        // API_SERVER_ANALYTICS and then sent nowhere.
        val supposedType: String = when (type) {
            1 -> "BUSINESS"
            2 -> "UX"
            3 -> "API_SERVER_ANALYTICS"
            else -> "null"
        }
        logger.debug("Log event with type '" + supposedType + "' and name '" + name + "'")

        if (type == 1) {
            optionalTracker?.let {
                it.logEvent(name, toBundle(params, extras))
            }
            logFirebaseEvent(name, params, extras)
            if (analyticsEnabled && !BookingEvents.TRACKED_EVENTS.contains(name)) {
                // AppsFlyer gets one merged map, so an extras key overwrites a params key with the
                // same name.
                val af: MutableMap<String, Any> = HashMap(params)
                af.putAll(extras)
                AppsFlyerLib.getInstance().logEvent(driverApp, name, af)
            }
        } else if (type == 2) {
            logFirebaseEvent(name, params, extras)
        }
    }

    /**
     * Spaces in the name and the keys become underscores, so "ride accepted" is sent as
     * "ride_accepted"; a null name sends nothing.
     */
    fun logFirebaseEvent(name: String?, params: Map<*, *>?, extras: Map<*, *>?) {
        val eventName = name?.replace(" ", "_")
        val bundle = toBundle(toSafeParams(params), toSafeParams(extras))
        if (eventName != null) {
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    companion object {

        val logger: Logger = Logger.create(AnalyticsLogger::class.java)

        /**
         * One mutable switch shared by every instance; it stays false until something sets it.
         */
        var analyticsEnabled: Boolean = false

        @JvmStatic
        fun toSafeParams(params: Map<*, *>?): HashMap<String?, Any?> {
            val result: HashMap<String?, Any?> = HashMap()
            // Keys are cast to String?, so a non-string key throws ClassCastException; keys that
            // differ only by space versus underscore collapse into one entry, and the later one
            // wins.
            params?.forEach { (key, value) -> result[(key as String?)?.replace(" ", "_")] = value }
            return result
        }

        @JvmStatic
        fun toBundle(params: Map<*, *>?, extras: Map<*, *>?): Bundle {

            val bundle = Bundle()

            // Each param value is stored through toString, and a null value is stored as a null
            // string.
            params?.forEach { (key, value) -> bundle.putString(key as String?, value?.toString()) }

            // Each extras value must be a Double, so a null or any other type throws during the
            // cast.
            extras?.forEach { (key, value) -> bundle.putDouble(key as String?, value as Double) }

            return bundle
        }
    }
}
