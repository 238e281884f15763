package app.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

/**
 * It inflates without attaching to the parent, leaving attachment to the RecyclerView. Both
 * overloads ignore the view type asked for and always use the same layout; [viewType] only records
 * the type the factory was made for. [viewHolderCreator] may be any one-argument function (kind-switched
 * ones return Any?); what it returns must be a view holder.
 */
open class ViewHolderFactory2(
    @LayoutRes
    val layoutResId: Int,
    val viewType: Int,
    val viewHolderCreator: (View) -> Any?
) : ViewHolderFactory, ViewHolderCreator {
    override fun createHolder(parent: ViewGroup): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return viewHolderCreator(itemView) as ItemViewHolder
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return viewHolderCreator(itemView) as ItemViewHolder
    }
}
