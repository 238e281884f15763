package app.map.view

import android.graphics.drawable.Drawable

/** A marker's drawable and the pixel size it is drawn at when it is not already a bitmap. */
class MarkerIcon(@JvmField val drawable: Drawable?, @JvmField val width: Int, @JvmField val height: Int)
