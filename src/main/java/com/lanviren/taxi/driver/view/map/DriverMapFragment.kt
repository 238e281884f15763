package com.lanviren.taxi.driver.view.map

import base.BaseMapFragment
import mapview.MapView

class DriverMapFragment: BaseMapFragment() {
    override fun createMapView(): MapView {
        return MapView(requireContext())
    }

    /**
     * Keeps the base controls but turns off the compass on the driver map.
     */
    override fun enableMapControls() {
        super.enableMapControls()
        val uiSettings = mapView.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.p(true)
    }
}
