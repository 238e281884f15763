package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderFactory

/**
 * Builds holders for enum view types: the view type is the enum's index in [viewTypes], and [create]
 * gets that value with an inflater of layout ids into the parent (not attached).
 */
class EnumViewHolderFactory<E>(
    val viewTypes: Array<E>,
    val create: (E, (Int) -> View) -> RecyclerView.ViewHolder,
) : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return create(viewTypes[viewType]) { id -> inflater.inflate(id, parent, false) }
    }
}
