package ondevice

import app.analytics.RemoteEventSender
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType

/** Background send of app events to the on-device receiver service; kind 0 sends one custom event. */
class EventSendTask(@JvmField val kind: Int, @JvmField val applicationId: String, @JvmField val event: AppEvent) : Runnable {
    override fun run() {
        if (kind == 0) {
            RemoteEventSender.sendEvents(EventType.CUSTOM_APP_EVENTS, applicationId, listOf(event))
        }
    }
}
