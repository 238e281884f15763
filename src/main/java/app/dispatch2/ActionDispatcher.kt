/*
 * Implements one Consumer whose integer kind, fixed at construction, chooses which action accept
 * performs on the consumed value. Each branch casts the value to the type that branch expects, so
 * a value of the wrong type fails with ClassCastException. Kinds 15, 14 and 7 all request
 * dismissal, and the others send events, complete 3-D Secure screens or start activities.
 */
package app.dispatch2

import cardlaunch.AppInfo
import cardlaunch.CardLauncherHolder
import cardlaunch.LaunchRequest
import events.EventSink
import events.EventType
import events.HostErrorEvent
import app.driver.flow.DriverRegistrationScreen
import app.ui.contract.BaseView
import app.ui.contract.Dismissible
import app.ui.event.ThreeDsEvent
import app.ui.event.ThreeDsEventData
import app.util.Utils
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity
import orders.ActiveOrderRegistry
import threeds.ThreeDsController
import java.util.Optional
import java.util.function.Consumer

// One consumer class for several callbacks; kind selects the action applied to the consumed value.
class ActionDispatcher(val kind: Int) : Consumer<Any> {
    /**
     * Nothing is returned. All effects go through the cast value, so the caller must pass the
     * object type that matches the kind.
     */
    override fun accept(value: Any) {
        when (kind) {
            15 -> {
                (value as Dismissible).onDismissRequest()
            }
            14 -> {
                (value as Dismissible).onDismissRequest()
            }
            13 -> {
                (value as ThreeDsController).events.onNext(ThreeDsEventData(ThreeDsEvent.CARD_3DS_FINISHED, null))
            }
            12 -> {
                value as Boolean
            }
            11 -> {
                (value as Card3DSecureActivity).complete(false)
            }
            10 -> {
                (value as Card3DSecureActivity).complete(true)
            }
            9 -> {
                // The consumed value here is the server path string itself, which is placed into
                // the tracked event.
                val serverPath = value as String
                EventType.track("DEV_Server_Host_NoConnection", HostErrorEvent(serverPath, 3))
            }
            8 -> {
                (value as BaseView).handleResult(null)
            }
            7 -> {
                (value as Dismissible).onDismissRequest()
            }
            6 -> {
                val screen = value as DriverRegistrationScreen
                // The event is tracked before the system step starts, so it is recorded even if
                // start throws.
                screen.trackEvent("allowLaunch")
                screen.systemStep.start()
            }
            5 -> {
                // The card form's launcher is cast to CardLauncherHolder, so any other launcher
                // type fails here before anything is launched.
                val cardLauncher = (value as AddCreditCardActivity).cardForm.paymentCardLauncher as CardLauncherHolder
                cardLauncher.launcher.launch(LaunchRequest(AppInfo(null)))
            }
            4 -> {
                (value as ActiveOrderRegistry).onNext(Optional.empty())
            }
            3 -> {
                (value as EventSink).emit(EventType.SECONDARY)
            }
            2 -> {
                (value as EventSink).emit(EventType.PRIMARY)
            }
            1 -> {
                // Kind 0 calls startActivity directly. This kind instead goes through
                // Utils.startActivitySafely and passes a string resource along.
                Utils.startActivitySafely(value as DriverTurnOnLocationServicesActivity, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), R.string.no_gps_tracking)
            }
            0 -> {
                (value as DriverSyncTimeActivity).startActivity(Intent("android.settings.DATE_SETTINGS"))
            }
            else -> {
                // The else branch covers every kind outside 0 to 15, including negative values.
                val pickContactIntent = Intent("android.intent.action.PICK").apply {
                    setDataAndType(Uri.parse("content://contacts"), "vnd.android.cursor.dir/phone_v2")
                }
                // Only ActivityNotFoundException is caught and logged. A ClassCastException from
                // the cast still propagates to the caller.
                try {
                    val launcher = (value as DriverRecipientSearchActivity).resultLauncher
                    launcher.launch(pickContactIntent)
                } catch (e: ActivityNotFoundException) {
                    (value as DriverRecipientSearchActivity).logger.error("Activity not found for pick contact action.", e)
                }
            }
        }
    }
}
