/*
 * A styled text field for the on-the-way status text. It picks a palette color by style and sends
 * visibility changes to a separate placeholder view.
 */
package app.driver.ui

import android.view.View
import android.widget.TextView
import app.map.view.StyledTextField
import app.ui.view.Status2
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import palette.ColorPalette
import com.lanviren.taxi.driver.R

class StatusTextItem(activity: DriverOnTheWayActivity, val placeHolderView: View) : StyledTextField(activity, R.id.statusTextView) {
    override fun setStyle(style: Status2) {
        (view as TextView).run {
            val palette = ColorPalette.from(context)
            // Only ERROR gets the error color; every other Status2 value falls back to the normal
            // color.
            setTextColor(
                if (style == Status2.ERROR) palette.error.color
                else palette.normal.color
            )
        }
    }

    /**
     * The status text view itself is never hidden here. Only placeHolderView switches between
     * VISIBLE and GONE.
     */
    override fun setVisible(visible: Boolean) {
        placeHolderView.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
