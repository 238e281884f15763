package widgets

import android.view.View
import android.widget.TextView
import app.model2.LayoutSpec
import app.ui.holder.ViewHolderBase

/** A form row: its label and its input (the row's views labelId and inputId). */
class InputRowHolder(itemView: View, labelId: Int, inputId: Int) : ViewHolderBase(itemView), LayoutSpec {
    @JvmField val label = TextLine(itemView.findViewById<TextView>(labelId))
    @JvmField val input = TextLine(itemView.findViewById<TextView>(inputId))
}
