/*
 * Creates the emergency screen's view wrappers by index, so one class serves several lazy slots.
 * Indexes 0 to 3 give the divider, text row, line field and number editor, and any other index
 * gives a BooleanField on the name id. Each branch reads stableFlag through let without using it.
 */
package app.screen

import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.driver.R

class EmergencyViewFactory(val activity: EmergencyActivity, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> EmergencyActivity.stableFlag.let { BooleanField(activity, R.id.divider) }
            1 -> EmergencyActivity.stableFlag.let { EmergencyTextRow(activity) }
            2 -> EmergencyActivity.stableFlag.let { TextViewField(activity, R.id.emergency_line) }
            3 -> EmergencyActivity.stableFlag.let { NumberEditWidget(activity, R.id.emergency_scroll) }
            else -> EmergencyActivity.stableFlag.let { BooleanField(activity, R.id.emergency_name) }
        }
    }
}
