package app.core2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import shapes.CircleSettings

/**
 * Draws a circle from its settings (MultiAdapter's circle item fills a CircleSettings field by
 * field): the same as GoogleMap.addCircle with the settings' CircleOptions.
 */
fun GoogleMap.addCircle(settings: CircleSettings): Circle = addCircle(settings.toCircleOptions())
