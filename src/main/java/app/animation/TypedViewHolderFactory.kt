package app.animation

import android.view.View
import androidx.annotation.LayoutRes
import recycler.ItemViewHolder

/**
 * Only records a view type alongside the shared factory behaviour; creation still ignores it.
 */
class TypedViewHolderFactory(
    @LayoutRes
    layoutResId: Int,
    val viewType: Int,
    viewHolderCreator: (View) -> ItemViewHolder
) : ViewHolderFactory2(layoutResId, viewHolderCreator)
