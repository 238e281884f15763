/*
 * Builds views for the top-up method screen by index. Index 0 gives a BooleanField on the warning
 * id, and any other index gives a RecyclerSection on the loading indicator id. Each branch reads
 * stableFlag through let without using it.
 */
package app.screen

import analytics.ItemViewFactory
import app.map.view.BooleanField
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity
import app.ui.recycler.RecyclerSection
import app.ui.list.ResourceDecoration
import com.lanviren.taxi.driver.R

class TopUpMethodViewFactory(val activity: SelectTopUpMethodActivity, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> SelectTopUpMethodActivity.stableFlag.let { BooleanField(activity, R.id.emergency_warning) }
            else -> SelectTopUpMethodActivity.stableFlag.let {
                // Items come from ItemViewFactory type 5, spaced by resource decorations.
                RecyclerSection(activity, R.id.loading_indicator, ItemViewFactory(5), decoration = ResourceDecoration(activity.resources))
            }
        }
    }
}
