/*
 * Title field on hiddenContentTitle whose setVisible also shows the given content view or sets it
 * to GONE, so it takes no layout space.
 */
package app.driver.ui

import android.view.View
import app.map.view.TextViewField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.R

class HiddenContentRow(
    activity: DriverOnTheWayActivity,
    private val contentView: View
) : TextViewField(activity, R.id.hiddenContentTitle, 0) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        contentView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
