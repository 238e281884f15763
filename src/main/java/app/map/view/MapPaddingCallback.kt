package app.map.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/** Once the map is ready, sets its padding (pixels) so controls and the camera keep clear of the edges. */
class MapPaddingCallback(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) = map.setPadding(left, top, right, bottom)
}
