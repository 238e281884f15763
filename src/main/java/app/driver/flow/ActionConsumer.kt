/*
 * Runs one of many small handlers picked by the integer kind fixed at construction, so a single
 * Consumer class can stand in for many different callbacks. The target captured at construction
 * and the value passed to accept are cast to whatever types that kind expects, so pairing a kind
 * with the wrong target or value throws at the cast. Many kinds open a screen for a request code
 * through BaseActivityController.startScreen; others log errors, update maps or state, or send
 * events. The private extension members at the end of the file map the names the branches use onto
 * members of other classes.
 */
package app.driver.flow

import android.content.Intent
import android.net.Uri
import app.logging.UserPropertyWriter
import app.base.BaseScreenPresenter
import app.signin.DataSource
import app.base.RideEventHandler
import app.bubble.DriverProfile
import app.controller.BasePresenter
import app.controller.ControllerView
import app.driver.DriverSession
import app.ui.contract.NavigationListener
import app.driver.state.DriverStateStore
import app.map2.MapFragmentBase as MapActivityBase
import ui.event.DocumentAction as EditorAction
import app.ui.event.DocumentActionEvent as EditorEvent
import app.form.field.EditorPresenter
import app.format.ListFormatter
import app.init.AnalyticsLogger
import intents.IntentLauncher
import app.logging.BookingEvents
import app.logging.ErrorLogger
import app.logging.SosCall
import loglevel.LogLevel
import mail.EmailInfo
import app.ui.overlay.CameraZoomController
import app.map.events.RouteBuilderKey
import app.maps.layer.CircleOverlay
import app.maps.layer.MapOverlay
import app.messages.Message
import app.model.RideState
import app.nav.BaseActivityController
import app.payment.PaymentAccount
import app.plugins.InternetConnectionPlugin
import app.presentation.events.DocumentPayloadEvent
import app.presentation.events.UrlPayloadEvent
import app.request.loader.RequestLoader
import app.server.ServerUrlDescription
import app.service.ServiceEvent
import app.session2.ConnectionManager
import app.signin.MessageFormatter as DriverContext
import app.driver.flow.DriverRegistrationScreen
import app.dispatch4.FirstSignInCompletedStep
import text.Strings as StringUtils
import app.text.source.TextSource
import app.ui.contract.NavigationView
import app.ui.contract.ScreenTransition
import app.util.ErrorReporter
import app.util.ErrorUtils
import app.verification.VerificationError
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import java.util.function.Consumer
import com.lanviren.taxi.driver.R

// Runs one of several handlers, chosen by kind, with the given target and the consumed value.
class ActionConsumer(val target: Any?, val kind: Int) : Consumer<Any?> {

    /**
     * Kinds 0 to 28 each have a branch, and any other kind falls to the else branch, which expects
     * a DriverRegistrationScreen target and an Int value; a null value where an Int is expected
     * also throws at the cast.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            0 -> {
                val host = this.target as PresenterContext
                val requestCode = value as Int
                // The transition comes from the presenter's flow, so the value that is logged is
                // the same one passed to startScreen.
                val transition = host.flow.transition
                host.logViewCall("showDocumentsPage", requestCode, transition)
                (host.view() as BaseActivityController).startScreen(DocumentsActivity::class.java, requestCode, transition)
            }
            1 -> {
                val host = this.target as PresenterContext
                val requestCode = value as Int
                val transition = host.flow.transition
                host.logViewCall("showRegistrationCompletePage", requestCode, transition)
                (host.view() as BaseActivityController).startScreen(DriverRegistrationCompletedActivity::class.java, requestCode, transition)
            }
            2 -> {
                val host = this.target as PresenterContext
                val requestCode = value as Int
                // Unlike kinds 0 and 1, this branch opens the vehicle info screen without logging
                // the view call.
                val transition = host.flow.transition

                (host.view() as BaseActivityController).startScreen(DriverVehicleInfoActivity::class.java, requestCode, transition)
            }
            3 -> {
                val host = this.target as MapActivityBase

                // When presenterHolder is null nothing happens; otherwise its value must be a
                // CameraZoomController, which receives RouteBuilderKey as a click.
                host.presenterHolder?.let {
                    (it.value as CameraZoomController).clickListeners.onNext(RouteBuilderKey)
                }
            }
            4 -> {
                // The roles are reversed here: the consumed value is the reporter and the captured
                // target is what it reports.
                val host = this.target as ErrorUtils

                (value as ErrorReporter).report(host)
            }
            5 -> {
                val host = this.target as CameraZoomController

                val idleListener = value as MapOverlay
                (host.overlays as LinkedHashSet<Any?>).remove(idleListener)
                // A null visibility returns from accept at once, so the overlay's callback is only
                // removed when a visibility object exists.
                idleListener.removeCallback(host.visibility ?: return)
            }
            6 -> {
                // Only the target's type is checked; this event needs no further work.
                this.target as CircleOverlay
            }
            7 -> {
                // Kinds 7, 8 and 9 share one pattern: the consumed logger records the target under
                // a fixed tag ("sos_call_way", "backend_error" or "verification_error_local").
                val host = this.target as SosCall

                (value as ErrorLogger).log(host, "sos_call_way")
            }
            8 -> {
                val host = this.target as Message

                (value as ErrorLogger).log(host, "backend_error")
            }
            9 -> {
                val host = this.target as VerificationError

                (value as ErrorLogger).log(host, "verification_error_local")
            }
            10 -> {
                val host = this.target as PaymentAccount
                val text = value as TextSource
                // With no listener set, the text is dropped.
                host.listener?.accept(text)
            }
            11 -> {
                val host = this.target as ConnectionManager
                val list = value as MutableList<Any?>
                // The manager keeps a reference to the caller's list, so appending FINISHED on the
                // next line changes the list the caller holds as well.
                host.pendingList = list
                list.add(ConnectionManager.FINISHED)
                // The flag is set before the readiness check, so it stays set when the manager is
                // not ready yet and initialization is not started here.
                host.connectRequested = true
                if (host.isReady()) {
                    host.startInitialization()
                }
            }
            12 -> {
                val host = this.target as EmailInfo
                val activity = value as GetInTouchActivity

                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
                // recipient, subject and body come from the extras.
                intent.data = Uri.parse("mailto:")
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in a
                // one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(host.email))
                intent.putExtra(Intent.EXTRA_SUBJECT, host.subject)
                intent.putExtra(Intent.EXTRA_TEXT, host.body)
                IntentLauncher.launch(activity, intent, R.string.error_gmail)
            }
            13 -> {
                val host = this.target as BasePresenter

                // take keeps at most 300 characters: a 450-character message shows its first 300,
                // and a shorter one is shown unchanged.
                val message: String = (value as String).take(300)
                (host.delegate as ControllerView).messageField.setText(message)
            }
            14 -> {
                val host = this.target as DriverStateStore

                (value as NavigationView).update(host.state)
            }
            15 -> {
                val host = this.target as InternetConnectionPlugin

                // The cast allows a null list; whatever ListFormatter returns for it becomes the
                // server name.
                host.serverName = ListFormatter.format(value as List<*>?)
            }
            16 -> {
                val host = this.target as DriverProfile
                val operator = ListFormatter.format(value as List<*>?)

                // Track operator
                if (operator != null && operator.trim { it <= ' ' }.length > 0) {
                    (host.propertyWriter as UserPropertyWriter?)?.setUserProperty("OPERATOR", operator)

                    val tracker = BookingEvents.tracker()
                    if (tracker != null) {
                        // The analytics copy is shortened with a limit of 36, while the user
                        // property above keeps the full operator string.
                        val truncated = StringUtils.truncate(36, operator)
                        (tracker as AnalyticsLogger).firebaseAnalytics?.setUserProperty("operator", truncated)
                    }
                }

            }
            17 -> {
                // Kinds 17 and 25 do the same thing on different targets: open the identity code
                // screen from the context's navigator with a fixed right-to-left transition and no
                // logging.
                val host = this.target as ServiceEvent
                val requestCode = value as Int

                (host.context.view as BaseActivityController).startScreen(IdentityCodeActivity::class.java, requestCode, ScreenTransition.RIGHT_TO_LEFT)
            }
            18 -> {
                val host = this.target as RideEventHandler

                host.progress.setVisible(false)
            }
            19 -> {
                val host = this.target as UrlPayloadEvent

                // The payload must be a String URL, which is opened from the custom integration
                // activity.
                IntentLauncher.openUrl(value as CustomIntegrationActivity, host.payload as String)
            }
            20 -> {
                val host = this.target as DriverSession
                val listener = value as NavigationListener

                val rideState = host.rideState as RideState?
                if (rideState != null) {
                    host.notifyListener(listener, rideState)
                }
            }
            21 -> {
                val host = this.target as MutableMap<ServerUrlDescription?, *>

                // Removes the description's entry from the captured map; a description with no
                // entry leaves the map unchanged.
                host.remove(value as ServerUrlDescription)
            }
            22 -> {
                val host = this.target as RequestLoader
                val description = value as ServerUrlDescription

                (host.registry.loaders as HashMap<ServerUrlDescription?, Any?>).put(description, host.request)
            }
            23 -> {
                val host = this.target as EditorPresenter

                // Only an explicit false sends FOCUS_CHANGED; true and null do nothing.
                if (value as Boolean? == false) {
                    host.events.onNext(EditorEvent(EditorAction.FOCUS_CHANGED, null))
                }
            }
            24 -> {
                val host = this.target as DocumentPayloadEvent

                (value as DocumentsActivity).openNextDocument(host.payload as DataSource)
            }
            25 -> {
                val host = this.target as DriverContext
                val requestCode = value as Int
                (host.context.view as BaseActivityController).startScreen(IdentityCodeActivity::class.java, requestCode, ScreenTransition.RIGHT_TO_LEFT)
            }
            26 -> {
                val host = this.target as FirstSignInCompletedStep
                val requestCode = value as Int

                // Opens the auth screen with the flow's transition and, unlike kinds 0 and 1, logs
                // nothing.
                val view = host.view()
                (view as BaseActivityController).startScreen(AuthActivity::class.java, requestCode, host.flow.transition)
            }
            27 -> {
                val host = this.target as PresenterContext
                val requestCode = value as Int

                // The logged transition is the fixed RIGHT_TO_LEFT that startScreen also receives,
                // not the flow's transition.
                host.logViewCall("showSelectCompanyPage", requestCode, ScreenTransition.RIGHT_TO_LEFT)
                (host.view() as BaseActivityController).startScreen(SelectItemActivity::class.java, requestCode, ScreenTransition.RIGHT_TO_LEFT)
            }
            28 -> {
                val host = this.target as PresenterContext
                val requestCode = value as Int
                val flow = host.flow
                // The step is recorded as shown, stored as the string "true", before the sign-in
                // status screen is opened.
                flow.settings.editor.putString("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                val transition = flow.transition
                host.logViewCall("showSignInStatusPage", requestCode, transition)
                (host.view() as BaseActivityController).startScreen(SignInStatusActivity::class.java, requestCode, transition)
            }
            else -> {
                val host = this.target as DriverRegistrationScreen
                val requestCode = value as Int

                // The time and the shown flag are set before anything is logged or started, so
                // they are recorded even if starting the screen throws.
                host.lastShownTime = System.currentTimeMillis()
                host.statusShown = true

                // This branch builds its trace line with formatCall on the flow's logger instead
                // of calling logViewCall.
                val logger = host.flow.logger
                logger.log(
                    LogLevel.TRACE,
                    null,
                    BaseScreenPresenter.formatCall("View", "showSignInStatusPage", requestCode, ScreenTransition.RIGHT_TO_LEFT),
                )
                (host.view() as BaseActivityController).startScreen(SignInStatusActivity::class.java, requestCode, ScreenTransition.RIGHT_TO_LEFT)
            }
        }
    }
}

// Names this file reads on other parts' classes, under the names those classes give them.
/** The connection manager's connect flag (ConnectionManager.connectionRequested). */
private var ConnectionManager.connectRequested: Boolean
    get() = connectionRequested
    set(value) { connectionRequested = value }

/** The features the init request sends (ConnectionManager.features). */
@Suppress("UNCHECKED_CAST")
private var ConnectionManager.pendingList: MutableList<Any?>?
    get() = features as MutableList<Any?>?
    set(value) { features = value }

/** A tagged event's payload is its value. */
private val app.model.TaggedValue.payload: Any?
    get() = value

/** The screen controller a screen's context starts pages on (ScreenContext.navigator). */
private val app.driver.ScreenContext.view: Any?
    get() = navigator

/** The editor's own actions, which its event stream carries (EditorPresenter.pendingActions). */
private val EditorPresenter.events: app.reactive.relay.ActionRelay
    get() = pendingActions

/**
 * Lets the editor branch read as a stream emission while forwarding to the relay's accept.
 */
private fun app.reactive.relay.ActionRelay.onNext(value: Any?) = accept(value)

/** The loader's request queue sink (RequestLoader.state). */
private val RequestLoader.registry: app.tasks.ModuleScope
    get() = state
