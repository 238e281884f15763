package widgets

import android.view.View
import android.widget.TextView
import app.model2.LayoutSpec
import app.ui.holder.ViewHolderBase

/** A details row: its title, subtitle, value and badge (the row's text views, by id). */
class DetailRowHolder(itemView: View, titleId: Int, subtitleId: Int, valueId: Int, badgeId: Int) : ViewHolderBase(itemView), LayoutSpec {
    @JvmField val title = TextLine(itemView.findViewById<TextView>(titleId))
    @JvmField val subtitle = TextLine(itemView.findViewById<TextView>(subtitleId))
    @JvmField val value = TextLine(itemView.findViewById<TextView>(valueId))
    @JvmField val badge = TextLine(itemView.findViewById<TextView>(badgeId))
}
