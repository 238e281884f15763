package pix

import android.view.View
import android.widget.TextView
import app.model2.LayoutSpec
import app.ui.holder.ViewHolderBase
import widgets.TextLine

/** A row of the Pix key type list: the type's label (the row's text view typeId). */
class PixKeyHolder(itemView: View, typeId: Int) : ViewHolderBase(itemView), LayoutSpec {
    @JvmField val typeLabel = TextLine(itemView.findViewById<TextView>(typeId))
}
