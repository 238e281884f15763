package app.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ShippingMethodAdapter

/**
 * Row click listener of the list adapters, by kind: 4 selects the clicked shipping method row.
 * Kind 2 (ListAdapter rows) has no action yet, its target is not known.
 */
class ClickListener(@JvmField val kind: Int, @JvmField val adapter: Any, @JvmField val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (adapter as ShippingMethodAdapter).selectIndex(holder.adapterPosition)
        }
    }
}
