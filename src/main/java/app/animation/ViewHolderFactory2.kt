package app.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import recycler.ItemViewHolder

/**
 * It inflates without attaching to the parent, leaving attachment to the RecyclerView. Both
 * overloads ignore viewType and always use the same layout.
 */
open class ViewHolderFactory2(
    @LayoutRes
    val layoutResId: Int,
    val viewHolderCreator: (View) -> ItemViewHolder
) : ViewHolderFactory, ViewHolderCreator {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return viewHolderCreator(itemView)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return viewHolderCreator(itemView)
    }
}
