package app.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Row of a button list: the row view is the button's text view. */
class ListItemHolder(@JvmField val textView: TextView) : RecyclerView.ViewHolder(textView)
