package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list row holders.
 */
open class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView)
