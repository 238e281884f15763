/*
 * Narrows ViewHolderFactory2 so its creator must return an ItemViewHolder; all arguments pass
 * through unchanged.
 */
package app.animation

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

class TypedViewHolderFactory(
    @LayoutRes
    layoutResId: Int,
    viewType: Int,
    viewHolderCreator: (View) -> ItemViewHolder
) : ViewHolderFactory2(layoutResId, viewType, viewHolderCreator)
