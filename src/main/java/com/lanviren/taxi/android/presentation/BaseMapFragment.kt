package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

/**
 * Fragment hosting the Google MapView that createMapView makes, forwarding the lifecycle to it.
 * map stays null until the map is ready; requestMap callbacks and padding set before then wait for it.
 * mapView is the GoogleMap itself and throws while map is null (enableMapControls runs only once it is set).
 */
abstract class BaseMapFragment : Fragment() {
    @JvmField var map: GoogleMap? = null
    @JvmField var rootView: View? = null
    private var holder: MapView? = null
    private val pending = ArrayList<OnMapReadyCallback>()
    private val padding = IntArray(4)

    val mapView: GoogleMap get() = map!!

    abstract fun createMapView(): MapView

    /** The screen draws its own location button and toolbar, so the map's are off. */
    open fun enableMapControls() {
        val ui = mapView.uiSettings
        ui.isMyLocationButtonEnabled = false
        ui.isMapToolbarEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createMapView()
        view.onCreate(savedInstanceState?.getBundle(KEY))
        holder = view
        rootView = view
        view.getMapAsync { googleMap ->
            if (holder !== view) return@getMapAsync
            map = googleMap
            googleMap.setPadding(padding[0], padding[1], padding[2], padding[3])
            enableMapControls()
            val callbacks = ArrayList(pending)
            pending.clear()
            for (callback in callbacks) callback.onMapReady(googleMap)
        }
        return view
    }

    /** Runs the callback now if the map is ready, otherwise once it is. */
    fun requestMap(callback: OnMapReadyCallback) {
        val current = map
        if (current != null) callback.onMapReady(current) else pending.add(callback)
    }

    /** Pixels kept clear at each edge; kept and applied again when the map becomes ready. */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom
        map?.setPadding(left, top, right, bottom)
    }

    /** The button (if the layout has one) centres the camera on the last known own location. */
    @Suppress("DEPRECATION")
    fun bindMapButton(button: ImageView?) {
        button?.setOnClickListener {
            val current = map ?: return@setOnClickListener
            val location = try { current.myLocation } catch (e: SecurityException) { null } ?: return@setOnClickListener
            current.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
        }
    }

    override fun onStart() { super.onStart(); holder?.onStart() }
    override fun onResume() { super.onResume(); holder?.onResume() }
    override fun onPause() { holder?.onPause(); super.onPause() }
    override fun onStop() { holder?.onStop(); super.onStop() }
    override fun onLowMemory() { super.onLowMemory(); holder?.onLowMemory() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = Bundle()
        holder?.onSaveInstanceState(state)
        outState.putBundle(KEY, state)
    }

    override fun onDestroyView() {
        holder?.onDestroy()
        holder = null
        rootView = null
        map = null
        pending.clear()
        super.onDestroyView()
    }

    companion object {
        const val KEY = "map_view_state"
    }
}
