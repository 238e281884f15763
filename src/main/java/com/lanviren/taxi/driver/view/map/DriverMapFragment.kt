/*
 * Creates the driver map's MapView from the fragment's context and, after the base controls are
 * set up, hides the compass and allows rotate gestures.
 */
package com.lanviren.taxi.driver.view.map

import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.google.android.gms.maps.MapView

class DriverMapFragment: BaseMapFragment() {
    override fun createMapView(): MapView {
        return MapView(requireContext())
    }

    override fun enableMapControls() {
        super.enableMapControls()
        val uiSettings = mapView.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isRotateGesturesEnabled = true
    }
}
