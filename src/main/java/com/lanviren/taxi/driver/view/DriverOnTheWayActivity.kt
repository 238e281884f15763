/*
 * Runs the driver's on-the-way trip screen. onCreate sets the layout, attaches the scheduled jobs
 * and route points lists, binds the map button, and wires touch, long-touch, slide and chat
 * actions. Views and helpers come by kind from DriverOnTheWayFactory and
 * DriverOnTheWayViewFactory, each lazily, and many kinds are wrapped a second time as a @JvmField
 * LazyDelegate. As DriverOnTheWayView, showMap applies traffic on every call but fits the camera
 * only to a bounds object not already fitted. Progress enables the action control only when no
 * state is shown. A main-thread Handler carries the hide, show and delayed runnables, and onStop
 * cancels the delayed one.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screen.LazyViewActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import app.map.view.ButtonField
import app.dispatch3.ViewActions as ActionDispatcher
import app.maps.layer.LocationCallback
import app.driver2.OrderDetailsContract
import app.driver.ui.DriverOnTheWayFactory
import app.driver.ui.DriverOnTheWayViewFactory
import app.driver.ui.LayoutChangeListener
import app.driver.ui.MapUpdateRunnable
import app.driver.ui.OnTheWayAnimationRunnable
import app.driver.ui.ScheduledJobsAdapter
import app.util.Utils
import app.lazy.LazyDelegate
import app.driver.ui.OnTheWayProgressControl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import driverview.DriverOnTheWayView
import mapbase.BaseMap
import screen.ScreenView

/**
 * Every view helper is built on first read, so all reads must follow setContentLayout in onCreate;
 * if onCreate returns early because the activity is finishing, no layout exists.
 */
class DriverOnTheWayActivity : LazyViewActivity(), OrderDetailsContract, DriverOnTheWayView {
    /**
     * Set true in onStart and false in onStop, so it is true only while the activity is started,
     * unless other code writes this public field.
     */
    @JvmField var started = false

    /** The list of the order's stops that the trip screen (DriverOnTheWayController) fills and refreshes. */
    @JvmField
    val pointsAdapter: Lazy<adapters.RoutePointsAdapter> = lazy { adapters.RoutePointsAdapter() }

    companion object {
        /**
         * Reads panelHeight as any Number and truncates toward zero: a Float of 240.7 gives 240,
         * and an Int passes unchanged. A value that is not a Number throws ClassCastException.
         */
        @JvmStatic
        fun readPanelHeight(activity: DriverOnTheWayActivity): Int {
            return (activity.panelHeight as Number).toInt()
        }
    }

    /**
     * Produced by DriverOnTheWayViewFactory kind 10; readPanelHeight turns it into an Int.
     */
    val panelHeight by lazy(DriverOnTheWayViewFactory(this, 10))

    /**
     * The mapFragment getter casts this to DriverMapFragment on each read, while the lazy keeps
     * one fragment instance.
     */
    val mapFragmentView by lazy(DriverOnTheWayFactory(this, 5))

    val view16 by lazy(DriverOnTheWayFactory(this, 16))

    /**
     * Cast to View by the bottomSheet getter.
     */
    val bottomSheetView by lazy(DriverOnTheWayFactory(this, 27))

    val section6 by lazy(DriverOnTheWayViewFactory(this, 6))

    val section7 by lazy(DriverOnTheWayViewFactory(this, 7))

    val section8 by lazy(DriverOnTheWayViewFactory(this, 8))

    val section9 by lazy(DriverOnTheWayViewFactory(this, 9))

    val section11 by lazy(DriverOnTheWayViewFactory(this, 11))

    val section12 by lazy(DriverOnTheWayViewFactory(this, 12))

    val section13 by lazy(DriverOnTheWayViewFactory(this, 13))

    val section14 by lazy(DriverOnTheWayViewFactory(this, 14))

    val section15 by lazy(DriverOnTheWayViewFactory(this, 15))

    val section16 by lazy(DriverOnTheWayViewFactory(this, 16))

    val section17 by lazy(DriverOnTheWayViewFactory(this, 17))

    val view0 by lazy(DriverOnTheWayFactory(this, 0))

    val view1 by lazy(DriverOnTheWayFactory(this, 1))

    val view2 by lazy(DriverOnTheWayFactory(this, 2))

    val view3 by lazy(DriverOnTheWayFactory(this, 3))

    val view4 by lazy(DriverOnTheWayFactory(this, 4))

    val view6 by lazy(DriverOnTheWayFactory(this, 6))

    val view7 by lazy(DriverOnTheWayFactory(this, 7))

    val view8 by lazy(DriverOnTheWayFactory(this, 8))

    val view9 by lazy(DriverOnTheWayFactory(this, 9))

    val view10 by lazy(DriverOnTheWayFactory(this, 10))

    val view11 by lazy(DriverOnTheWayFactory(this, 11))

    val view12 by lazy(DriverOnTheWayFactory(this, 12))

    val view13 by lazy(DriverOnTheWayFactory(this, 13))

    val view14 by lazy(DriverOnTheWayFactory(this, 14))

    val view15 by lazy(DriverOnTheWayFactory(this, 15))

    val view17 by lazy(DriverOnTheWayFactory(this, 17))

    val view18 by lazy(DriverOnTheWayFactory(this, 18))

    val view19 by lazy(DriverOnTheWayFactory(this, 19))

    val view20 by lazy(DriverOnTheWayFactory(this, 20))

    val view21 by lazy(DriverOnTheWayFactory(this, 21))

    val view22 by lazy(DriverOnTheWayFactory(this, 22))

    val view23 by lazy(DriverOnTheWayFactory(this, 23))

    val view24 by lazy(DriverOnTheWayFactory(this, 24))

    val view25 by lazy(DriverOnTheWayFactory(this, 25))

    val view26 by lazy(DriverOnTheWayFactory(this, 26))

    val view28 by lazy(DriverOnTheWayFactory(this, 28))

    val view29 by lazy(DriverOnTheWayFactory(this, 29))

    val section0 by lazy(DriverOnTheWayViewFactory(this, 0))

    val section1 by lazy(DriverOnTheWayViewFactory(this, 1))

    val section2 by lazy(DriverOnTheWayViewFactory(this, 2))

    val section3 by lazy(DriverOnTheWayViewFactory(this, 3))

    /**
     * Cast to ScheduledJobsAdapter in onCreate when it becomes the recycler's adapter.
     */
    val scheduledJobsAdapter by lazy(DriverOnTheWayViewFactory(this, 4))

    // The views that Java readers (ScreenStateExtractor, ActivityAccessor, the view helpers of
    // app.driver.ui) take by field name; each uses the factory kind of the view it names.
    @JvmField val addressText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 0))

    @JvmField val pickupTimeText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 1))

    @JvmField val vehicleView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 2))

    @JvmField val pickupView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 3))

    @JvmField val etaView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 4))

    @JvmField val tipView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 6))

    @JvmField val toolbarVisibility: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 7))

    @JvmField val routeView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 8))

    @JvmField val fareText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 9))

    @JvmField val visibilityProxy: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 10))

    @JvmField val hintRow: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 11))

    @JvmField val topVisibility: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 12))

    @JvmField val statusText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 13))

    @JvmField val bottomVisibility: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 14))

    @JvmField val callEnabled: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 15))

    @JvmField val statusItem: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 16))

    @JvmField val dropoffView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 17))

    @JvmField val markerView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 18))

    @JvmField val distanceText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 19))

    @JvmField val fareView: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 20))

    @JvmField val chatEnabled: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 21))

    @JvmField val delegate: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 22))

    @JvmField val tertiaryImageBinding: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 23))

    @JvmField val commentText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 24))

    @JvmField val secondaryImageBinding: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 25))

    @JvmField val paymentText: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 26))

    @JvmField val statusTextItem: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 28))

    @JvmField val actionButton: Lazy<Any?> = LazyDelegate(DriverOnTheWayFactory(this, 29))

    @JvmField val addressField: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 0))

    @JvmField val hiddenContentRow: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 1))

    @JvmField val statusItemA: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 2))

    @JvmField val statusItemC: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 3))

    @JvmField val onTheWayFlagField: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 6))

    @JvmField val barVisibility: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 7))

    @JvmField val onTheWayTextField: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 8))

    @JvmField val imageBinding: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 9))

    @JvmField val imageFlagField: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 11))

    /**
     * screenProgress casts this to OnTheWayProgressControl each time the progress changes.
     */
    @JvmField val progressControl: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 12))

    @JvmField val iconVisibility: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 13))

    @JvmField val titleRow: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 14))

    @JvmField val driver_on_her_way_screen: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 15))

    @JvmField val chatListView: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 16))

    @JvmField val slideToActionViewDelegate: Lazy<Any?> = LazyDelegate(DriverOnTheWayViewFactory(this, 17))


    /**
     * Bound to the main looper, so everything posted here runs on the UI thread whichever thread
     * posts it.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /** Posted on the handler to hide the bottom sheet (animated) or show it again; the touch runnables cancel them. */
    @JvmField val hideRunnable = OnTheWayAnimationRunnable(this, 2)
    @JvmField val showRunnable = OnTheWayAnimationRunnable(this, 4)

    /**
     * Kept as fields and given as onTouch to the two ButtonFields in onCreate: kind 0 to the first
     * field and kind 1 to the second.
     */
    val hUpdate = MapUpdateRunnable(this, 0)
    val hUpdate1 = MapUpdateRunnable(this, 1)

    /**
     * Invoking the kind-5 factory yields the Runnable, and the lazy caches that one instance.
     * Handler.removeCallbacks only removes posts of the same object, so any code that posts the
     * task must post this instance.
     */
    val removeDelayedTask: Runnable by lazy { DriverOnTheWayViewFactory(this, 5)() as Runnable }

    /**
     * Casts on every read, so a non-View from kind 27 throws here.
     */
    val bottomSheet: View get() = bottomSheetView as View

    val mapFragment: DriverMapFragment get() = mapFragmentView as DriverMapFragment

    /** The trip controller's progress: the action button waits while a state is shown; update(null) frees it. */
    private val screenProgress = ScreenView.Progress { state ->
        (progressControl.value as OnTheWayProgressControl).setEnabled(state == null)
    }

    /**
     * Returns the same Progress object every time, so every caller that updates it drives the one
     * progress control.
     */
    override fun getProgress(): ScreenView.Progress = screenProgress

    /** The box the camera was last fitted to: a redraw with the same box leaves a camera the driver moved alone. */
    private var shownBounds: util.Bounds? = null

    /** Draws the trip map's state on the map fragment: its traffic layer and, for a newly fitted box, the camera. */
    override fun showMap(map: BaseMap) {
        // All the work runs inside the map request's callback, on the GoogleMap the fragment hands
        // over, so traffic and camera apply only once that map is available.
        mapFragment.requestMap { googleMap ->
            googleMap.isTrafficEnabled = map.traffic.value
            val bounds = map.bounds
            // The check is by identity. Null or empty bounds are skipped, and so is the same
            // object a second time, but an equal box in a new object is fitted again. For example,
            // south 50.0, west 30.0, north 50.1, east 30.2 becomes southwest (50.0, 30.0) and
            // northeast (50.1, 30.2).
            if (bounds != null && !bounds.empty && bounds !== shownBounds) {
                shownBounds = bounds
                val box = LatLngBounds(LatLng(bounds.south, bounds.west), LatLng(bounds.north, bounds.east))
                // Zero padding fits the box right to the map's edges. This form of newLatLngBounds
                // needs the map view to have been laid out already, or the Maps SDK throws.
                val update = CameraUpdateFactory.newLatLngBounds(box, 0)
                // map.animate decides between a smooth transition and an instant jump.
                if (map.animate) googleMap.animateCamera(update) else googleMap.moveCamera(update)
            }
        }
    }

    /**
     * Passes the callback straight to the map fragment's requestMap.
     */
    override fun setLocationCallback(callback: LocationCallback) {
        mapFragment.requestMap(callback)
    }

    /**
     * If the activity is already finishing after super.onCreate, no layout is set and none of the
     * wiring below runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.isFinishing) {
            return
        }

        // Must come before any findViewById or lazy view read below.
        Utils.setContentLayout(this, 2131492993)

        val recyclerView = findViewById<RecyclerView>(2131296690)
        // A RecyclerView shows nothing without a layout manager, so each list gets a vertical
        // LinearLayoutManager before its adapter.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = scheduledJobsAdapter as ScheduledJobsAdapter
        // The order's stops, as the trip screen (DriverOnTheWayController) fills and opens or closes them with the details.
        val pointsView = findViewById<RecyclerView>(com.lanviren.taxi.driver.R.id.on_the_way_points)
        pointsView.layoutManager = LinearLayoutManager(this)
        pointsView.adapter = pointsAdapter.value

        // Reading mapFragment here creates the fragment object if no earlier read did, and the
        // fragment takes over this ImageView.
        mapFragment.bindMapButton(findViewById<ImageView>(2131296708))

        // LayoutChangeListener kind 0 runs whenever layout changes that view's bounds.
        val layoutChangeListener = LayoutChangeListener(this, 0)
        findViewById<View>(2131296696).addOnLayoutChangeListener(layoutChangeListener)

        // Each ButtonField pairs a touch runnable with a long-touch animation runnable. Kinds 0
        // and 1 here are separate from the hide (2) and show (4) runnables.
        val firstField = ButtonField(this, 2131296733)
        firstField.onTouch = hUpdate
        firstField.onLongTouch = OnTheWayAnimationRunnable(this, 0)

        val secondField = ButtonField(this, 2131296734)
        secondField.onTouch = hUpdate1
        secondField.onLongTouch = OnTheWayAnimationRunnable(this, 1)

        // Window insets for this screen go to ActionDispatcher kind 6.
        Utils.applyWindowInsets(this, ActionDispatcher(this, 6))

        // A full slide of the slider is the driver's swipe: the screen's view model hands it to the screen.
        (slideToActionViewDelegate.value as com.lanviren.taxi.driver.widget.SlideToActionView).setOnClickListener {
            (presenter as? app.driver.BaseScreen)?.viewModel?.dispatch(app.ui.actions.TripActionEvent(ui.actions.TripActionType.CONFIRM_SWIPE_ACTION, null))
        }
        // The chat button is the driver's CHAT: the screen opens the order's chat.
        app.map.view.BooleanField(this, com.lanviren.taxi.driver.R.id.on_the_way_chat).setOnClick {
            (presenter as? app.driver.BaseScreen)?.viewModel?.dispatch(app.ui.actions.TripActionEvent(ui.actions.TripActionType.MESSAGE, null))
        }
    }

    override fun onStart() {
        super.onStart()
        this.started = true
    }

    /**
     * started is cleared and the delayed task removed, so that task cannot run after the screen
     * stops; onStart does not post it again.
     */
    override fun onStop() {
        super.onStop()
        this.started = false

        val token = removeDelayedTask as Runnable
        handler.removeCallbacks(token)
    }
}
