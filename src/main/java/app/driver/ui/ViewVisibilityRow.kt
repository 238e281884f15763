/*
 * Picker on dentalStatusHeaderText whose setVisible also toggles contentView, which must be
 * non-null by then or !! throws.
 */
package app.driver.ui

import android.view.View
import app.recaptcha.Picker
import com.lanviren.taxi.driver.R

class ViewVisibilityRow(activity: DriverMapActivity, private val contentView: View?) :
    Picker(activity, R.id.dentalStatusHeaderText, 0) {
    override fun setVisible(v: Boolean) {
        super.setVisible(v)
        contentView!!.visibility = if (v) View.VISIBLE else View.GONE
    }
}
