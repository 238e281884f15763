/*
 * Shows trip offers in a floating overlay bubble while the driver app is in the background.
 * Selecting it on a PluginHost builds a BubbleController with reject, accept and expire callbacks,
 * registers the foreground listener and subscribes to the status stream and to the offer and
 * offer-error streams of the host's OfferHandler. handleOffer then shows each offer in the bubble,
 * opens the app, or hides the bubble when overlays or the bubble preference are off. updateBubble
 * builds the bubble window once while the static BubbleController.isShown flag is unset, and only
 * when bubbleEnabled is set and the app is in the background.
 */
package app.bubble

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import app.driver3.DriverSessionViewModel
import app.encoding.EncoderAdapter
import app.encoding.OfferHandler
import app.messages.OrderStatus
import app.session.PluginHost
import app.trips.Trip
import app.ui.contract.ItemListener
import bubble.BubbleController
import bubble.BubbleWindow
import bubble.IndexedSupplier
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import logging.Logger
import models.StatusModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

//////////////////////////////////////////////////////////////////////////
// Driver Bubble Feature
/**
 * Shows incoming offers in a floating bubble while the app is in the background.
 */

class BubbleFeature(val app: DriverApp) : ItemListener, StatusModel {
    val logger = Logger.create(BubbleFeature::class.java)

    /**
     * Set through StatusModel.active; while it is false, updateBubble only hides.
     */
    var bubbleEnabled = false
    var viewModel: DriverSessionViewModel? = null
    var bubbleManager: BubbleController? = null

    /**
     * Changed only by ForegroundListener, which calls updateBubble after each change.
     */
    var inForeground = false
    val foregroundListener: ForegroundListener = ForegroundListener(this, 1)

    // Disposables container
    @JvmField val disposables = CompositeDisposable()

    /**
     * The latest offer handed to the bubble; dismiss removes it from the controller and clears it.
     */
    var pendingOffer: Trip? = null

    override fun onItemSelected(processor : PluginHost) {
        // Throws NullPointerException when the host has no view model.
        val locationClient = processor.viewModel!!
        val bubbleManager : BubbleController = BubbleController(app, locationClient)

        val rejectListener = OrderActionCallback(this, 0)
        bubbleManager.onReject = rejectListener

        val acceptListener = OrderActionCallback(this, 1)
        bubbleManager.onAccept = acceptListener

        val expireListener = OrderActionCallback(this, 2)
        bubbleManager.onExpire = expireListener

        this.bubbleManager = bubbleManager

        if (processor.listeners.add(foregroundListener)) {
            // Set initial value
            foregroundListener.setVisible(processor.lifecycle.connected)
        }

        val driverPaymentSource = locationClient.driverPaymentSource.get() as OfferHandler

        val onError = Functions.ON_ERROR_MISSING
        val statusObservable = locationClient.statusSubject.asObservable()
        val statusDisposable = LambdaObserver(EncoderAdapter(this, 21), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        statusObservable.b(statusDisposable)

        // Offer Logic
        val offerStream = driverPaymentSource.offerStream()
        val offerDisposable = LambdaObserver(BubbleConsumer(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        offerStream.subscribe(offerDisposable)

        val offerErrors = driverPaymentSource.errors()
        val offerErrorDisposable = LambdaObserver(BubbleErrorConsumer(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        offerErrors.b(offerErrorDisposable)

        // Held together so onItemRemoved can drop all three with a single clear.
        disposables.addAll(*arrayOf<Disposable>(statusDisposable, offerDisposable, offerErrorDisposable))


        this.viewModel = locationClient
    }

    override fun onItemRemoved(processor : PluginHost) {
        processor.listeners.remove(foregroundListener)
        // Hidden before the reference is dropped, because later calls go through the nulled field
        // and could no longer reach it.
        bubbleManager?.hide()
        bubbleManager = null
        this.viewModel = null
        disposables.clear()
    }

    companion object {
        val ALLOWED_STATUSES: Set<OrderStatus> = setOf(
            OrderStatus.ONLINE,
            OrderStatus.BUSY,
            OrderStatus.BUSY_AVAILABLE_FOR_JOB
        )
    }

    /**
     * Example: a trip with no pickup, no scheduled time and not expired that arrives while the
     * bubble is shown opens the app, but the same trip with a pickup set is shown in the bubble.
     * pendingOffer is set on both paths.
     */
    fun handleOffer(trip: Trip) {
        if (canShowBubble()) {
            pendingOffer = trip

            // Open the app directly instead of updating the bubble when it is already shown
            // and the trip has no pickup, no scheduled time and is not expired
            if (trip.getPickup() == null && trip.getScheduledTime() == null
                && BubbleController.isShown && !trip.isExpired()
            ) {
                launchApp()
            } else {
                bubbleManager?.showOffer(trip)
            }
        } else {
            // When overlays or the preference are off, any visible bubble is hidden and
            // pendingOffer is left as it was.
            bubbleManager?.hide()
        }
    }



    override val activeStatuses: Set<*> get() = ALLOWED_STATUSES
    override var active: Boolean
        get() = bubbleEnabled
        set(value) { bubbleEnabled = value }

    override fun refresh() = updateBubble()

    fun updateBubble() {
        // All three conditions must hold. Otherwise the bubble is hidden, so returning to the
        // foreground hides it.
        if (bubbleEnabled && !inForeground && canShowBubble()) {
            // Only show the bubble when the app is not in the foreground
            bubbleManager?.let { bm ->
                if (!BubbleController.isShown) {
                    // Set before the window is built, so a repeated call while it is shown creates
                    // no second window.
                    BubbleController.isShown = true

                    val type = BubbleWindow.windowType
                    var ctx: Context = bm.appContext
                    // Applies only up to Android 11 (API 30); newer versions use the context
                    // unchanged.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                        // Apply the app's night mode setting to the bubble's context
                        val desiredMode = when (AppCompatDelegate.getDefaultNightMode()) {
                            1 -> Configuration.UI_MODE_NIGHT_NO
                            2 -> Configuration.UI_MODE_NIGHT_YES
                            else -> ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        }
                        // When the default mode follows the system, desiredMode equals currentMode
                        // and no new context is created.
                        val currentMode = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        if (currentMode != desiredMode) {
                            val config = Configuration(ctx.resources.configuration)
                            // Clears the night bits and sets the desired ones, e.g. uiMode 0x21
                            // (night yes, normal type) with desired 0x10 becomes 0x11.
                            config.uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or desiredMode
                            ctx = ctx.createConfigurationContext(config)
                        }
                    }
                    val button = BubbleWindow(ctx)
                    button.onClick = IndexedSupplier(bm, 9)
                    button.onClose = IndexedSupplier(bm, 10)
                    button.setPrimaryListener(IndexedSupplier(bm, 11))
                    button.setSecondaryListener(IndexedSupplier(bm, 12))
                    bm.bubble = button
                    button.show()
                }
            }
        } else {
            bubbleManager?.hide()
        }
    }

    /** The bubble's close: the offer shown stays unanswered and leaves the bubble. */
    fun dismiss() {
        pendingOffer?.let { bubbleManager?.remove(it) }
        pendingOffer = null
    }

    fun launchApp() {
        // Starts the launcher activity as MAIN/LAUNCHER in a new task. Starting an activity from a
        // context that is not an activity requires FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(app, DriverLauncherActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    /**
     * The overlay permission and the DRIVER_BUBBLE_ENABLED preference (default false) are read on
     * every call, so a change takes effect on the next offer or update.
     */
    fun canShowBubble(): Boolean {
        return Settings.canDrawOverlays(app) &&
                app.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                    .getBoolean("DRIVER_BUBBLE_ENABLED", false)
    }
}
