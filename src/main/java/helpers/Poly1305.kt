package helpers

import android.view.View
import app.map2.DynamicPaddingHost
import com.lanviren.taxi.android.presentation.BaseMapFragment
import insets.DynamicPaddingsScope

/**
 * Keeps a map's bottom padding clear of what covers it (the map screens' collapsed bottom sheet).
 * [host] adds the reserved amounts as padding suppliers, [scope] registers the views whose
 * visibility decides whether the padding applies, each with an extra amount. The padding starts at
 * [padding] and is recomputed whenever a registered view is laid out: the suppliers' sum, plus the
 * extras of the registered views that are shown, or nothing when every registered view is hidden.
 */
object Poly1305 {
    @JvmStatic
    fun configureMapPadding(fragment: BaseMapFragment, padding: Int, scope: (Any?) -> Any?, host: (Any?) -> Any?) {
        val paddings = DynamicPaddingsScope()
        scope(paddings)
        val suppliers = object : DynamicPaddingHost {
            override val paddingSuppliers: MutableList<() -> Int> = ArrayList()
        }
        host(suppliers)
        val views = paddings.views
        fragment.setMapPadding(0, 0, 0, padding)
        val apply = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val shown = views.filter { it.first.visibility == View.VISIBLE }
            val bottom = if (views.isNotEmpty() && shown.isEmpty()) 0
                else suppliers.paddingSuppliers.sumOf { it() } + shown.sumOf { it.second }
            fragment.setMapPadding(0, 0, 0, bottom)
        }
        views.forEach { it.first.addOnLayoutChangeListener(apply) }
    }
}
