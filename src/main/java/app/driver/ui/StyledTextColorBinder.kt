/*
 * Colours a text view by status. When a style is applied, the view is cast to TextView and its
 * colour is taken from the theme config for that status.
 */
package app.driver.ui

import android.app.Activity
import android.widget.TextView
import app.map.view.StyledView
import app.ui.view.Status2
import ui.colors.ThemeConfig

class StyledTextColorBinder(activity: Activity, id: Int) :
    StyledView(activity, id) {

    override fun applyTextStyle(
        status: Status2
    ) {
        // Throws ClassCastException if the bound id is not a TextView.
        val textView = view as TextView

        val config = ThemeConfig.getInstance(textView.context)

        // The when has no else branch, so adding a Status2 value breaks compilation here until it
        // is given a colour.
        textView.setTextColor(
            when (status) {
                Status2.SUCCESS -> config.positive.color
                Status2.ERROR -> config.negative.color
                // Normal status uses shade 5 of the neutral colour instead of a full semantic
                // colour.
                Status2.NORMAL -> config.neutral.h(5)
            }
        )
    }
}
