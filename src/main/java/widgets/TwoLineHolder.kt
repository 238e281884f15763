package widgets

import android.view.View
import android.widget.TextView
import app.model2.LayoutSpec
import app.ui.holder.ViewHolderBase

/** A list row of two texts (the row's text views firstId and secondId). */
class TwoLineHolder(itemView: View, firstId: Int, secondId: Int) : ViewHolderBase(itemView), LayoutSpec {
    @JvmField val firstLine = TextLine(itemView.findViewById<TextView>(firstId))
    @JvmField val secondLine = TextLine(itemView.findViewById<TextView>(secondId))
}
