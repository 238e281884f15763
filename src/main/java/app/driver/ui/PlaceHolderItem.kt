/*
 * A text field over the additional views placeholder whose visibility also controls the activity's
 * placeHolder view.
 */
package app.driver.ui

import android.view.View
import app.map.view.TextViewField
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.R

class PlaceHolderItem(val activity: DriverScheduledJobsActivity) :
    TextViewField(activity, R.id.additional_views_placeholder, 0) {
    /**
     * The base call runs first. After it, placeHolder becomes GONE rather than INVISIBLE, so it
     * gives up its layout space.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        activity.placeHolder.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
