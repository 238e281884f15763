/*
 * Hosts a Google map inside a MapView and puts waypoint markers on it. The constructor creates the
 * view. setReadyCallback either requests the map asynchronously or clears the map it already has,
 * then stores an action. onMapReady makes the map display-only, applies a night style in night
 * mode, keeps the map and runs the stored action. Until onMapReady has run, map is null and
 * addMarker does nothing.
 */
package app.map.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.StrictMode
import app.api.Point2
import resources.ContextResources as TextBitmapRenderer
import app.fetch.ImageStreamLoader
import app.map.OnReadyAction
import app.geo.CoordinateConverter as PointConverter
import drawables.DrawableLoader as IconLoader
import icons.IconType
import app.ride.RideState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import logging.Logger
import util.key.StringKey
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMapController(val mapView: MapView) : OnMapReadyCallback {

    val logger = Logger.create(GoogleMapController::class.java)
    val context = mapView.context
    /**
     * Its parsers, source and arrayPool fields are read in addMarker as resources, a context and a
     * text-to-bitmap renderer.
     */
    val markerIcons = ImageStreamLoader(context, 3)
    var map: GoogleMap? = null
    /** The map once it is ready (map), under the name the trip screens read it by. */
    val googleMap: GoogleMap?
        get() = map
    var pendingCallback: OnReadyAction? = null

    init {
        // Creates the map view with disk access allowed on this thread.
        val origPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(origPolicy).permitAll().build())
        try {
            // Without Play services the view shows the "unavailable" message instead of a map.
            mapView.onCreate(null)
        } finally {
            // The policy is restored in finally, so the thread's strict mode comes back even if
            // onCreate throws.
            StrictMode.setThreadPolicy(origPolicy)
        }
        mapView.setClickable(false)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The toolbar and all gestures are off, so the map only displays and cannot be moved by
        // the user.
        googleMap.uiSettings.isMapToolbarEnabled = false
        val dispatcher = googleMap.uiSettings
        dispatcher.setAllGesturesEnabled(false)
        googleMap.isBuildingsEnabled = true
        map = googleMap
        context.let { ctx ->
            if ((ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // setMapStyle returns false when the style cannot be parsed. A second raw style is
                // then tried, and if both fail the default style stays and only errors are logged.
                if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(ctx, 2131755010))) {
                    logger.logWarning("Failed to parse dark map style.")
                    if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(ctx, 2131755011))) {
                        logger.logError("Failed to parse compat dark map style.")
                    }
                }
            }
        }
        // The action runs after map is set, so it can already add markers.
        pendingCallback?.invoke()
    }

    /** addMarker for a waypoint given untyped (a Point2 from a raw list). */
    fun addMarker(kind: String, waypoint: Any?, index: StringKey?) = addMarker(kind, waypoint as Point2?, index)

    /**
     * A null waypoint, or a map that is not ready yet, makes the call a silent no-op.
     */
    fun addMarker(kind: String, waypoint: Point2?, index: StringKey?) {
        if (waypoint != null && map != null) {
            val icons = markerIcons
            val resources = icons.parsers as Resources
            val context = icons.source as Context
            // Middle drop-offs take one dimension resource and every other kind takes another; the
            // same value is used for width and height.
            val dimen = if (kind == "MIDDLE_DROPOFF_LOCATION") {
                resources.getDimensionPixelSize(2131100250)
            } else {
                resources.getDimensionPixelSize(2131100249)
            }
            val markerIcon = when (kind) {
                "STOP_WAYPOINT" -> if (index != null) {
                    // A stop with an index shows its value rendered as text; a null value renders
                    // an empty label.
                    val label = index.value ?: ""
                    MarkerIcon(
                        BitmapDrawable(
                            context.resources,
                            (icons.arrayPool as TextBitmapRenderer).renderToBitmap(label)
                        ), dimen, dimen
                    )
                } else {
                    MarkerIcon(context.getDrawable(2131165810), dimen, dimen)
                }
                "PICKUP_LOCATION" -> MarkerIcon(IconType.PICKUP.let { type ->
                    IconLoader.load(type, context, 2131100250)
                }, dimen, dimen)
                "FINAL_DROPOFF_LOCATION" -> MarkerIcon(IconType.DROPOFF.let { type ->
                    IconLoader.load(type, context, 2131100250)
                }, dimen, dimen)
                "MIDDLE_DROPOFF_LOCATION" -> MarkerIcon(context.getDrawable(2131165810), dimen, dimen)
                "REAL_DROPOFF_LOCATION" -> MarkerIcon(IconType.DROPOFF.let { type ->
                    IconLoader.load(type, context, 2131100250)
                }, dimen, dimen)
                else -> throw RuntimeException("No such style accepted.")
            }
            val drawable = markerIcon.drawable
            // A bitmap drawable is used as it is. Any other drawable is drawn into a new ARGB_8888
            // bitmap of the icon's size; for a 48 by 48 icon, the bounds become 0,0,48,48.
            val bitmap = if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                val w = markerIcon.width
                val config = Bitmap.Config.ARGB_8888
                val bm = Bitmap.createBitmap(w, markerIcon.height, config)
                val canvas = Canvas(bm)
                drawable?.setBounds(0, 0, canvas.width, canvas.height)
                drawable?.draw(canvas)
                bm
            }
            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            // Marker: visible, anchored at its center, not draggable.
            val options = MarkerOptions().visible(true)
            // A waypoint that does not convert to a LatLng throws instead of placing a marker.
            val latLng = PointConverter.toLatLng(waypoint) ?: throw IllegalArgumentException("latlng cannot be null - a position is required.")
            options.position(latLng)
            options.anchor(0.5f, 0.5f).draggable(false).icon(descriptor)
            (map ?: throw UninitializedPropertyAccessException("lateinit property googleMap has not been initialized")).addMarker(options)
        }
    }

    /**
     * Only the latest action is kept. A second call before the map is ready replaces
     * pendingCallback and requests the map again.
     */
    fun setReadyCallback(callback: RideState) {
        val handle = map
        if (handle != null) {
            handle.clear()
        } else {
            mapView.getMapAsync(this)
        }
        val action = OnReadyAction(2, callback, this)
        // With a ready map the action runs at once. It is still stored, so a later onMapReady
        // would run it again.
        if (map != null) {
            action.invoke()
        }
        pendingCallback = action
    }
}
