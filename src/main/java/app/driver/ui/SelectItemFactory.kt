/*
 * Builds a new piece of SelectItemActivity's screen on each invoke, chosen by kind. Kind 0 gives a
 * text field for a fixed id. Any other value gives a RecyclerSection on R.id.list whose rows are
 * BackgroundItemHolders from a fixed layout, spaced by a ResourceDecoration. The result is typed
 * Any, so callers cast it to what their kind produces.
 */
package app.driver.ui

import app.animation.ViewHolderFactory2
import app.map.view.TextViewField
import app.ui.recycler.RecyclerSection
import app.ui.list.ResourceDecoration
import com.lanviren.taxi.driver.view.SelectItemActivity
import com.lanviren.taxi.driver.R

class SelectItemFactory(
    @JvmField val activity: SelectItemActivity,
    @JvmField val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                TextViewField(activity, 2131297437)
            }
            else -> {
                val resources = activity.resources
                val creator = BackgroundItemHolderCreator.creator
                RecyclerSection(
                    activity,
                    R.id.list,
                    ViewHolderFactory2(2131493158, 1, creator),
                    decoration = ResourceDecoration(resources),
                )
            }
        }
    }
}
