package insets

import android.view.View

/**
 * The views whose visibility decides a map's dynamic bottom padding, each with the extra amount (px) that it adds
 * while shown. Filled by the map screen's scope callback (ActionDispatcher kind 5 registers a view with 0) and read
 * by `helpers.Poly1305.configureMapPadding`.
 */
class DynamicPaddingsScope {
    @JvmField
    val views: MutableList<Pair<View, Int>> = ArrayList()
}
