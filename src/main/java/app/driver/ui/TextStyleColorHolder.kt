package app.driver.ui

import android.app.Activity
import android.widget.TextView
import app.map.view.StyledTextField
import app.ui.view.Status2
import palette.ColorPalette

/**
 * A text found by id whose colour follows its status: the error tone for ERROR, the normal tone
 * otherwise (the recent order's payment line).
 */
class TextStyleColorHolder(activity: Activity, id: Int) : StyledTextField(activity, id) {
    override fun setStyle(style: Status2) {
        (view as TextView).run {
            val palette = ColorPalette.from(context)
            setTextColor(if (style == Status2.ERROR) palette.error.color else palette.normal.color)
        }
    }
}
