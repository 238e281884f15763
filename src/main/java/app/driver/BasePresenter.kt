package app.driver

import android.app.Activity
import app.client.ClientStore
import app.context.AppContextHolder
import app.logging.PermissionRequester
import app.messages.ConfigValue
import app.connection.PushFallbackHandler
import app.events.MainAction
import app.events.MainEvent
import app.injection.AppComponent
import app.localization.Localizer
import app.messaging2.ScreenPresenter
import app.model.OrderInfo
import app.screen.ScreenConfig
import app.signin.MessageFormatter
import app.storage.Credentials
import app.ui.contract.ScreenHost
import app.ui.contract.ScreenTransition
import app.ui.contract.ScreenView
import app.viewmodel.ScreenViewModel
import java.util.function.BiFunction
import javax.inject.Provider

/**
 * Base of the main map screen (DriverMainPresenter): a driver screen whose view is a view model
 * (createViewModel, made with the screen, as BaseScreen does) and that is attached to the main
 * activity (attachDriverMain/attachToActivity). BaseScreen runs inject and createViewModel
 * while the screen is made, before this class's and the subclass's fields are set, so what inject
 * sets must be lateinit (an initializer would reset it).
 * Its view gets (action, value) pairs as app.events.MainEvent (MainAction or DriverUiEvent
 * actions, the latter under their MainAction of the same name). What it reads of the app comes
 * through environment (the session's host), pages (the screens opened over it) and router (the
 * screen opener, set by inject).
 */
abstract class BasePresenter(handler: PushFallbackHandler) : BaseScreen(handler), DriverProfile {

    /** The layout the screen asks its activity for (the main screen: 12). */
    @JvmField
    var screenConfig: ScreenConfig? = null

    /** What the screen's view mode is (2 once the driver leaves the map for the trip). */
    @JvmField
    var mode: Int = 0

    /** Opens screens over this one; set by inject (which runs while the screen is made). */
    lateinit var router: ScreenPresenter

    /** When set, the screen leaves to the right (getTheme). */
    @JvmField
    var rightToLeft: Boolean = false

    @JvmField
    val environment = Environment(this)

    @JvmField
    val pages = Pages()

    /** The screen's progress indicator: shown or hidden on the view (SHOW_PROGRESS). */
    @JvmField
    val progress = Progress()

    init {
        eventFactory = BiFunction<Any?, Any?, Any?> { action, value -> MainEvent(toMainAction(action), value) }
    }

    /** The app's graph the screen's host holds (component: its providers, such as the image loader). */
    @JvmField
    val app = App(host.graph)

    class App(@JvmField val component: AppComponent?)

    /** Whether an incoming offer may open over the screen: matches gives what is shown over it, null when nothing is. */
    @JvmField
    val offerFilter = OfferFilter()

    inner class OfferFilter {
        fun matches(presenter: MessageFormatter): Any? = pages.current(presenter).takeIf { it !== presenter }
    }

    // The view's events under the names the main screen's stream handlers (DriverStateHandler,
    // DriverStateConsumer) send them by; the view gets them as MainEvents.

    fun showEvent(event: Enum<*>) {
        dispatch(event, null)
    }

    fun showEventWithValue(event: Enum<*>, value: Any?) {
        dispatch(event, value)
    }

    fun dispatchEvent(event: events.ValueEvent) {
        dispatch(event.type, event.value)
    }

    fun publish(event: MainEvent) {
        dispatch(event.type, event.value)
    }

    /** The texts of the driver's language (zones.current() gives them). */
    val zones: Localizer
        get() = localization

    /** Callbacks run each time the screen's view is attached. */
    val lifecycle: ViewLifecycle
        get() = viewLifecycle

    /** The activity the app shows now (the one the screen is attached to while it is shown); null when none. */
    fun activity(): Activity? = host.navigation?.activity

    /** Whether the screen is shown in an activity the driver sees. */
    fun isInForeground(): Boolean {
        val activity = activity()
        return isAttached() && activity != null && !activity.isFinishing
    }

    /** Closes the screen shown over this one when it may be closed without an answer. */
    fun dismissDialogs() {
        val top = pages.current(this)
        if (top !== this && (top !is BaseScreen || top.isDismissible())) {
            top.close()
        }
    }

    open fun attachDriverMain(view: ScreenView) {}

    open fun detachDriverMain(view: ScreenView) {}

    open fun attachToActivity(host: ScreenHost) {}

    open fun detachFromActivity(host: ScreenHost) {}

    abstract override fun createViewModel(args: OrderInfo): ScreenViewModel

    /** The screen the driver sees now: the one opened over this screen, else this screen. */
    open fun getNavigator(): MessageFormatter = pages.current(this)

    /** How the screen leaves. */
    open fun getTheme(): ScreenTransition = transition

    /** A main screen action of either enum, as the MainAction of the same name. */
    private fun toMainAction(action: Any?): Enum<*> =
        if (action is MainAction || action !is Enum<*>) action as Enum<*> else MainAction.valueOf(action.name)

    /** The host's services as the main screen reads them. */
    class Environment(private val presenter: BasePresenter) {
        @JvmField
        val services = Services(presenter)

        /** Where the map's work runs (the main thread's queue). */
        fun routeStore(): ClientStore = presenter.host.clientStore()

        /** Asks for the permissions the map's work needs (location). */
        fun actionRunner(): PermissionRequester = presenter.host.getPermissions()

        /** Values kept across restarts (the location policy acceptance). */
        val preferences: Credentials
            get() = presenter.host.storage

        /** The side menu the main screen hosts (the side menu presenter's view). */
        @JvmField
        var menuItems: Any? = null

        fun setMenuItems(items: Any?) {
            menuItems = items
        }
    }

    /** The application context and the driver's region, as providers. */
    class Services(private val presenter: BasePresenter) {
        @JvmField
        val appContext = Provider<Any> { AppContextHolder(presenter.host.navigation!!.activity.applicationContext) }

        /** The region the driver works in (the region code of the driver's phone codes; "" when unknown). */
        @JvmField
        val regionId = Provider<Any> {
            val profile = presenter.getViewModel().driverProfile as ConfigValue?
            profile?.primaryCode ?: ""
        }
    }

    /** The screens opened over a screen (they share its session host). */
    class Pages {
        /**
         * The screen shown over presenter: the last started page (a screen the router opened) of the same
         * host that took the session after it (the host keeps its screens in that order); presenter itself
         * when none. The screens a page runs as its own parts (the main map's side menu) are no pages.
         */
        fun current(presenter: MessageFormatter): MessageFormatter {
            val screens = presenter.handler.extra as? Collection<*> ?: return presenter
            val pages = presenter.host.navigation?.openScreens?.values ?: return presenter
            var top = presenter
            for (screen in screens.dropWhile { it !== presenter }) {
                if (screen !== presenter && screen is MessageFormatter && screen.isAttached() && pages.contains(screen)) {
                    top = screen
                }
            }
            return top
        }

        /** Whether a screen may be opened over presenter: it is shown and nothing is over it. */
        fun canShow(presenter: MessageFormatter): Boolean = presenter.isAttached() && current(presenter) === presenter
    }

    inner class Progress {
        fun setVisible(visible: Boolean) {
            dispatch(MainAction.SHOW_PROGRESS, visible)
        }
    }
}
