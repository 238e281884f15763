/*
 * Shows a list of shipping methods as rows in a RecyclerView and tracks which row is selected.
 * Both onSelected and shippingMethods must be set before the list is shown or a row is clicked.
 * Otherwise reading them throws. A click on a row goes through a ClickListener that holds this
 * adapter and the row's holder.
 */
package app.ui4

import android.view.ViewGroup
import app.payment.ClickListener
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.ViewHolderBase
import com.stripe.android.model.ShippingMethod

class ShippingMethodAdapter : RecyclerView.Adapter<ViewHolderBase>() {

    lateinit var onSelected: (ShippingMethod) -> Unit

    lateinit var shippingMethods: List<ShippingMethod>

    var selectedIndex: Int = 0

    override fun getItemCount(): Int = shippingMethods.size

    /**
     * Bases the id on the method's hash, so two equal methods share an id.
     */
    override fun getItemId(position: Int): Long = shippingMethods[position].hashCode().toLong()

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // The cast holds because onCreateViewHolder only creates ShippingMethodHolder.
        val h = holder as ShippingMethodHolder
        val item = shippingMethods[position]
        val view = h.view
        view.setShippingMethod(item)
        val selected = position == selectedIndex
        view.setSelected(selected)
        view.setOnClickListener(ClickListener(4, this, h))
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolderBase {
        val view = ShippingMethodView(parent.context)
        return ShippingMethodHolder(view)
    }

    /**
     * Selecting the current index again does nothing. For example, with selectedIndex 0, calling
     * selectIndex(2) marks rows 0 and 2 for redraw, stores 2 and reports shippingMethods[2]. The
     * redraw runs after this returns, so both rows bind with the new index.
     */
    fun selectIndex(index: Int) {
        val oldIndex = selectedIndex
        if (oldIndex == index) return
        val dataObservable = this
        dataObservable.notifyItemRangeChanged(oldIndex, 1, null)
        dataObservable.notifyItemRangeChanged(index, 1, null)
        selectedIndex = index
        onSelected(shippingMethods[index])
    }
}
