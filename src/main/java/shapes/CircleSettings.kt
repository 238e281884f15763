package shapes

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

/**
 * How a circle on the map looks, field by field (the map's defaults until set): centre, radius in
 * metres, stroke width, stroke and fill colours, z-index, visibility, clickability and stroke
 * pattern. toCircleOptions gives the same as the Maps SDK's options. The centre must be set
 * before toCircleOptions.
 */
class CircleSettings {
    @JvmField var center: LatLng? = null
    @JvmField var radius: Double = 0.0
    @JvmField var strokeWidth: Float = 10.0f
    @JvmField var strokeColor: Int = -16777216
    @JvmField var fillColor: Int = 0
    @JvmField var zIndex: Float = 0.0f
    @JvmField var visible: Boolean = true
    @JvmField var clickable: Boolean = false
    @JvmField var strokePattern: List<PatternItem>? = null

    fun toCircleOptions(): CircleOptions = CircleOptions()
        .center(center!!)
        .radius(radius)
        .strokeWidth(strokeWidth)
        .strokeColor(strokeColor)
        .fillColor(fillColor)
        .zIndex(zIndex)
        .visible(visible)
        .clickable(clickable)
        .strokePattern(strokePattern)

    override fun toString(): String =
        "CircleSettings(center=$center, radius=$radius, strokeWidth=$strokeWidth, strokeColor=$strokeColor, fillColor=$fillColor, zIndex=$zIndex, visible=$visible, clickable=$clickable)"
}
