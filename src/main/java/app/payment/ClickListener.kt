package app.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListAdapter
import app.screens.ItemsPresenter
import app.ui4.ShippingMethodAdapter
import tasks.CancelableTask

/**
 * Row click listener of the list adapters, by kind: 4 selects the clicked shipping method row; 2 (ListAdapter
 * rows) hands the clicked row's item to the items presenter whose child binder (CancelableTask kind 17) binds them.
 */
class ClickListener(@JvmField val kind: Int, @JvmField val adapter: Any, @JvmField val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (adapter as ShippingMethodAdapter).selectIndex(holder.adapterPosition)
            2 -> {
                // The rows of the other lists (chat, plain row lists) have no tap action known.
                val list = ((adapter as ListAdapter).delegate as? CancelableTask)?.target as? ItemsPresenter
                list?.onItemClick(list.items[holder.adapterPosition])
            }
        }
    }
}
