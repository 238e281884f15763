/*
 * Drives a settings list screen whose entries depend on several live sources. onStart subscribes
 * to host settings requests, a feature query and an optional profile repository fetch; each result
 * updates a flag and rebuilds the menu. buildMenuItems turns those flags, the restriction monitor,
 * the overlay permission and bubble preference, and support availability into an ordered
 * SettingsItem list sent as SET_ITEMS. handleEvent maps a tapped item to an interactor.open call,
 * keeping its subscription in disposables, or finishes the screen. inject must run before onStart
 * and any event, since it assigns the lateinit overlayHelper, dataProvider and interactor.
 */
package app.driver

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.connection.PushFallbackHandler
import app.controller.BasePresenter
import app.databinding.ListScreenBinding
import app.encoding.EncoderAdapter
import app.events.SettingsAction
import app.features.FeatureStore
import app.handlers.ItemSelectionHandler
import app.instructions.InstructionConsumer
import app.instructions.InstructionScreenFactory
import app.messaging2.CallbackAdapter
import app.messaging2.GetInTouchScreenFactory
import app.messaging2.ResultMapper
import app.messaging2.ScreenFactory
import app.messaging2.ScreenPresenter
import app.model.LabeledValue
import app.model.OrderInfo
import app.monitor.ForegroundTripMonitor
import app.overlay.ImageLoader
import app.presenters.PresenterFactory
import app.provider.ServiceGraph
import app.rx.RxUtils
import app.screens.ListScreenPresenter
import app.settings.SettingsItem
import app.support.SupportAvailability
import ui.actions.ItemChoiceAction
import ui.actions.ListAction
import dagger.internal.Preconditions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class SettingsScreenModel(fallbackHandler: PushFallbackHandler) : BaseScreen(fallbackHandler) {

    /**
     * Null until inject runs; while null, buildMenuItems leaves out the background restrictions
     * item.
     */
    var restrictionState: ForegroundTripMonitor? = null

    lateinit var overlayHelper: ImageLoader

    lateinit var dataProvider: EncoderAdapter

    lateinit var interactor: ScreenPresenter

    /**
     * Set from the mapped feature result in onStart; while false, no subscription details item is
     * listed.
     */
    var subscribed: Boolean = false
    /**
     * Set only by the profile repository fetch, so it stays false when navigationApps is null.
     */
    var hasNavigationApp: Boolean = false

    /** The navigation apps the driver can choose from (the navigation app form's, ModalPresenter mode 1). */
    var navigationApps: app.data.ProfileRepository? = null

    /**
     * The action's type ordinal chooses between a selection (0) and leaving (1); for a selection,
     * the SettingsItem ordinal chooses the screen to open. Other ordinals do nothing, and the
     * casts throw ClassCastException when the event is not a ListAction with these types.
     */
    override fun handleEvent(userAction: LabeledValue) {
        val action = userAction as ListAction
        // Both enums are matched by their declaration position.
        when ((action.type as ItemChoiceAction).ordinal) {
            0 -> {
                when ((action.value as SettingsItem).ordinal) {
                    // Each branch adds its subscription to disposables so it is tracked with the
                    // screen's other subscriptions; the completion itself is ignored.
                    0 ->
                        disposables.addAll(
                            interactor.open(
                                this,
                                ScreenFactory(interactor, 6),
                                CallbackAdapter(interactor, 13)
                            ).subscribe()
                        )
                    1 ->
                        disposables.addAll(
                            interactor.open(
                                this,
                                ScreenFactory(interactor, 4),
                                CallbackAdapter(interactor, 9)
                            ).subscribe()
                        )
                    2 ->
                        disposables.addAll(
                            interactor.open(
                                this,
                                ScreenFactory(interactor, 7),
                                CallbackAdapter(interactor, 14)
                            ).subscribe()
                        )
                    3 ->
                        disposables.addAll(
                            interactor.open(
                                this,
                                ScreenFactory(interactor, 5),
                                CallbackAdapter(interactor, 12)
                            ).subscribe()
                        )
                    // Unlike the other branches, this one rebuilds the menu when the opened screen
                    // completes, so the list shows the flags and preferences as they are
                    // afterwards.
                    4 -> {
                        val completable = interactor.open(
                            this,
                            ScreenFactory(interactor, 3),
                            CallbackAdapter(interactor, 8)
                        )
                        val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING, { buildMenuItems() })
                        completable.subscribe(observer)
                        // The observer itself is the disposable here, since subscribe with an
                        // observer returns nothing.
                        disposables.addAll(observer)
                    }
                    5 ->
                        disposables.addAll(
                            interactor.open(
                                this,
                                InstructionScreenFactory(interactor, 2),
                                InstructionConsumer(interactor, 16)
                            ).subscribe()
                        )
                    // Only this branch passes the host's app object to its factory.
                    6 ->
                        disposables.addAll(
                            interactor.open(
                                this,
                                GetInTouchScreenFactory(interactor, host().app, 0),
                                CallbackAdapter(interactor, 10)
                            ).subscribe()
                        )
                }
            }
            // The second action type closes the screen without opening anything.
            1 ->
                finish()
        }
    }

    /**
     * buildMenuItems runs once right away at the end, so the list is filled before the async
     * sources answer, then again on every emission from each source.
     */
    override fun onStart() {
        super.onStart()
        val settingsRequests = host().settingsRequests
        // The LambdaObserver is built directly so the same object can be subscribed and then added
        // to disposables; each settings request rebuilds the list.
        val settingsObserver = LambdaObserver<Any>({ _ -> buildMenuItems() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        settingsRequests.subscribe(settingsObserver)
        // Throws ClassCastException unless dataProvider's source is a FeatureStore.
        val features = (dataProvider.source as FeatureStore).api.getListFeatures()
        disposables.addAll(
            settingsObserver,
            RxUtils.applySchedulers(features.map(ResultMapper(8)))
                .subscribe({ isSubscribed ->
                    subscribed = isSubscribed as Boolean
                    buildMenuItems()
                }, Functions.ON_ERROR_MISSING)
        )
        // The navigation app entry is listed while the driver has a choice: two or more navigation apps
        // (CallbackAdapter kind 8).
        navigationApps?.let { apps ->
            disposables.addAll(apps.remote.fetch().map(CallbackAdapter(8)).subscribe({ has ->
                hasNavigationApp = has as Boolean
                buildMenuItems()
            }, Functions.ON_ERROR_MISSING))
        }
        buildMenuItems()
    }

    /**
     * Reads restrictionState from the parent graph, but the other dependencies from this graph and
     * the plugin host. The null checks throw if the image loader or settings presenter is null.
     * navigationApps stays null when the graph has no profile repository provider.
     */
    override fun inject(provider: ServiceGraph) {
        val parent = provider.parent as ServiceGraph
        restrictionState = parent.onlineService.get() as ForegroundTripMonitor
        val helper = pluginHost.graph.imageLoader.get() as ImageLoader
        Preconditions.checkNotNullFromComponent(helper)
        overlayHelper = helper
        dataProvider = EncoderAdapter(getViewModel().planFeatures, 0)
        val presenter = (provider.provider as app.logging.TaggedWrapper).getSettings<Any>() as ScreenPresenter
        Preconditions.checkNotNullFromComponent(presenter)
        interactor = presenter
        navigationApps = provider.profileRepositoryProvider?.get() as app.data.ProfileRepository?
    }

    /**
     * The order is fixed, and CHANNELS, SCREEN_OVERLAY and APPEARANCE are always present. Example:
     * not subscribed, no navigation app, empty restriction items and support available gives
     * CHANNELS, SCREEN_OVERLAY, APPEARANCE, GET_IN_TOUCH.
     */
    fun buildMenuItems() {
        val items = mutableListOf<SettingsItem>()
        if (subscribed)
            items.add(SettingsItem.SUBSCRIPTION_DETAILS)
        items.add(SettingsItem.CHANNELS)
        if (hasNavigationApp)
            items.add(SettingsItem.NAVIGATION_APP)
        restrictionState?.let {
            if (it.items.isNotEmpty())
                items.add(SettingsItem.BACKGROUND_RESTRICTIONS)
        }
        // The overlay item is on only when overlays are allowed and the driver bubble is enabled.
        items += SettingsItem.SCREEN_OVERLAY.apply {
            val context: Context = overlayHelper.context
            var enabled = false
            if (Settings.canDrawOverlays(context)) {
                val preferences: SharedPreferences =
                    context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                // A missing preference counts as disabled.
                if (preferences.getBoolean("DRIVER_BUBBLE_ENABLED", false)) {
                    enabled = true
                }
            }
            // Writes to the SettingsItem constant itself, so every user of that constant sees this
            // value until the next build.
            this.state = enabled
        }
        items.add(SettingsItem.APPEARANCE)
        if (SupportAvailability.isAvailable(host().app)) {
            items.add(SettingsItem.GET_IN_TOUCH)
        }
        // The whole list is replaced on each call, not patched.
        sendEvent(SettingsAction.SET_ITEMS, items)
    }

    /**
     * Builds the list view with a back icon, the settings title and a hidden action button, and
     * binds item clicks to an ItemSelectionHandler on the same screen.
     */
    override fun createView(data: OrderInfo?): BasePresenter {
        val screen = ListScreenPresenter(data, 19)
        val binding = screen.binding as ListScreenBinding
        binding.backButton.setIcon(screen.icons.get("ARROW_LEFT"))
        binding.title.setText(screen.getStrings().getSettingsTitle())
        binding.actionButton.setVisible(false)
        binding.list.setOnItemClick(ItemSelectionHandler(screen, 9))
        return screen
    }
}
