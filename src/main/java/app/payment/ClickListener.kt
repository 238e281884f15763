package app.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListAdapter
import app.ui4.ShippingMethodAdapter

/**
 * Row click listener of the list adapters, by kind: 4 selects the clicked shipping method row; 2 (ListAdapter
 * rows) hands the clicked row's position to the rows' source when it takes taps (an IntConsumer: an items
 * presenter's child binder, CancelableTask kind 17, or a list's own rows).
 */
class ClickListener(@JvmField val kind: Int, @JvmField val adapter: Any, @JvmField val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (adapter as ShippingMethodAdapter).selectIndex(holder.adapterPosition)
            2 -> ((adapter as ListAdapter).delegate as? java.util.function.IntConsumer)?.accept(holder.adapterPosition)
        }
    }
}
