/*
 * Supplies RecyclerView rows in one of two modes fixed by the constructor. Mode 0 creates holders
 * through the ViewHolderCreator in data, but counts and binds them through the Dispatcher later
 * placed in delegate, and attaches a click listener to each bound row. Mode 1 shows the
 * ButtonConfig list in data as TextView rows. It picks each row's layout from the button's style
 * and sends clicks to the ListScreen in delegate.
 */
package app.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderCreator
import app.functions.SwitchFunction
import app.list.ListItemHolder
import app.list.ListItems
import app.list.ListScreen
import app.model2.LayoutSpec as ChildHolder
import app.model2.ChildPosition
import app.model2.Dispatcher
import app.payment.ClickListener
import app.ui.contract.ButtonConfig
import app.ui.contract.ButtonStyle
import app.view.ObservableFactory

class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: rows come from the list adapter set later, 1: rows are the buttons held in [data]
    @JvmField
    val mode: Int

    @JvmField
    val data: Any

    /**
     * In mode 0 this must hold a Dispatcher before the adapter is counted or bound; otherwise
     * those calls throw UninitializedPropertyAccessException.
     */
    @JvmField
    var delegate: Any? = null

    constructor(listHelper: ViewHolderCreator) : super() {
        mode = 0
        data = listHelper
    }

    constructor(controller: ListScreen) : super() {
        mode = 1
        delegate = controller
        // Starts empty, so a mode 1 adapter shows no rows until this list is filled.
        data = ArrayList<ButtonConfig>()
    }

    override fun getItemCount(): Int = when (mode) {
        0 -> {
            val listAdapter = delegate as Dispatcher?
                ?: throw UninitializedPropertyAccessException("lateinit property listAdapter has not been initialized")
            listAdapter.count
        }
        else -> (data as ArrayList<*>).size
    }

    override fun getItemViewType(position: Int): Int = when (mode) {
        // The style's ordinal is the view type, and onCreateViewHolder maps it back through
        // ListItems.styles[viewType], so both orderings must match. For example, a style with
        // ordinal 2 must be at ListItems.styles[2].
        1 -> ((data as ArrayList<*>)[position] as ButtonConfig).style.ordinal
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val listAdapter = delegate as Dispatcher?
                    ?: throw UninitializedPropertyAccessException("lateinit property listAdapter has not been initialized")
                listAdapter.bind(ChildPosition(0, position), holder as ChildHolder)
                holder.itemView.setOnClickListener(ClickListener(2, this, holder))
            }
            else -> {
                val holderView = holder as ListItemHolder
                val button = (data as ArrayList<*>)[position] as ButtonConfig
                val textView = holderView.textView
                textView.text = button.text
                val controller = delegate as ListScreen
                // The click handler is rebuilt on every bind, so it always holds the button now at
                // this position and not one from a recycled row.
                ObservableFactory.setOnClick(textView, SwitchFunction(13, controller, button))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        0 -> (data as ViewHolderCreator).createHolder(parent)
        else -> {
            val controller = delegate as ListScreen
            val layout = controller.itemLayout(ListItems.styles[viewType] as ButtonStyle)
            ListItemHolder(controller.layoutInflater.inflate(layout, parent, false) as TextView)
        }
    }
}
