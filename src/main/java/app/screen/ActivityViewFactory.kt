/*
 * Builds one of four view wrappers for a LazyViewActivity, chosen by the index given at
 * construction, so each lazy property can share one factory class. Index 0 pairs a BackgroundRow
 * with the activity's back button in an ObservableValue, and any index above 2 falls to the Picker
 * branch.
 */
package app.screen

import android.widget.TextView
import app.map.view.AddressField
import app.map.view.BackgroundRow
import app.map.view.ObservableValue
import app.recaptcha.Picker
import app.recaptcha.ValidatedTextView
import ui.colors.ColorStateProvider
import com.lanviren.taxi.driver.R

class ActivityViewFactory(val activity: LazyViewActivity, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val titleView = BackgroundRow(activity, R.id.zoom_in_button, 0)
                ObservableValue(titleView, activity.backButton())
            }
            1 -> AddressField(activity, R.id.back_button).apply {
                (view as TextView).apply { setTextColor(ColorStateProvider.textColors(context)) }
            }
            2 -> ValidatedTextView(activity, R.id.tab_layout)
            else -> Picker(activity, R.id.vertical_progress_bar)
        }
    }
}
