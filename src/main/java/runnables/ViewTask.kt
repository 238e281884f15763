package runnables

import androidx.recyclerview.widget.RecyclerView

/**
 * Work on a list row after the current layout pass, picked by kind: 15 scrolls the row's list so
 * the (selected) row shows. Any other kind throws.
 */
class ViewTask(@JvmField val holder: RecyclerView.ViewHolder, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val list = holder.itemView.parent as? RecyclerView ?: return
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) list.smoothScrollToPosition(position)
            }
            else -> throw IllegalArgumentException("ViewTask kind $kind")
        }
    }
}
