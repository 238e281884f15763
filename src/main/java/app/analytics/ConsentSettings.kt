package app.analytics

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import org.json.JSONArray

/**
 * Builds the bundle sent to the on-device receiver service: event type and app id, plus the JSON of the custom
 * app events whose checksum holds. Returns null for custom events when none is left to send.
 */
object ConsentSettings {
    @JvmStatic
    fun create(type: EventType, appId: String, events: List<AppEvent>): Bundle? {
        val bundle = Bundle()
        bundle.putString("event", type.toString())
        bundle.putString("app_id", appId)
        if (type == EventType.CUSTOM_APP_EVENTS) {
            val json = JSONArray()
            for (event in events) if (event.isChecksumValid) json.put(event.jsonObject)
            if (json.length() == 0) return null
            bundle.putString("custom_events", json.toString())
        }
        return bundle
    }
}
