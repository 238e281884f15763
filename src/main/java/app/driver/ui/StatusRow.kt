package app.driver.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.ui.holder.ViewHolderBase
import app.ui.view.Status2
import com.lanviren.taxi.driver.R

/** One row of a status list (item_status_row): its title, its icon and its status line. */
class StatusRow(view: View) : ViewHolderBase(view) {
    @JvmField val title = TextViewField(view, R.id.statusRowTitle, 0)
    @JvmField val icon = BoundTextView(view, R.id.statusRowIcon)
    @JvmField val status = StatusLabel(view, R.id.statusRowStatus)
}

/**
 * A status line found by id in a row: its text, coloured by its status (the theme's positive colour
 * for SUCCESS, its negative colour for ERROR, the darkest neutral otherwise).
 */
class StatusLabel(parent: View, id: Int) : TextViewField(parent, id, 0) {
    fun setStatus(status: Status2) {
        val textView = view as TextView
        val color = when (status) {
            Status2.SUCCESS -> R.color.theme_positive
            Status2.ERROR -> R.color.theme_negative
            else -> R.color.theme_neutral_1
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }
}
