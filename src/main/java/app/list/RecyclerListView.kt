package app.list

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderFactory
import app.core.util.TaggedHolder
import app.driver.ViewSlot
import app.model2.ChildPosition
import app.ui.view.SelectableView
import app.ui.view.ValueView
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * A RecyclerView list found by id whose rows are the raw items handed in. A row's view type is the
 * ordinal of the item when it is an enum value, or of the first half of a pair whose first half is
 * one, else 0; its holder comes from [factory] and, when it is a ValueView, gets the item (the
 * second half of such a pair). The rows of a sectioned list (its holder, [tagged], a
 * SectionedListPresenter's) are of type 1 for a section's header and 0 for an item, each filled by
 * the header's or the items' binder; a header takes no taps. A click hands the item to the item
 * click listener and the item with its position to the pair listener; reaching the last row runs
 * the action listener.
 */
class RecyclerListView(
    activity: Activity,
    listId: Int,
    private val factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager,
    decoration: RecyclerView.ItemDecoration? = null,
) : SelectableView {
    @JvmField val listView: RecyclerView = activity.findViewById(listId)!!
    @JvmField val items = ArrayList<Any?>()
    @JvmField var loading = false
    @JvmField var tagged: TaggedHolder? = null
    private var onItemClick: Consumer<Any>? = null
    private var onPair: BiConsumer<Any?, Any?>? = null
    private var onAction: Runnable? = null

    @JvmField val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            if (tagged?.value is app.screens.SectionedListPresenter) return if (ViewSlot.isHeader(tagged, position)) 1 else 0
            return ((item as? Enum<*>) ?: ((item as? Pair<*, *>)?.first as? Enum<*>))?.ordinal ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            factory.createViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val value = if (item is Pair<*, *> && item.first is Enum<*>) item.second else item
            if (tagged?.value is app.screens.SectionedListPresenter) ViewSlot.bindRow(ViewSlot.rowBinder(tagged, position, null), value, holder)
            else (holder as? ValueView)?.setValue(value)
            holder.itemView.setOnClickListener { clicked(holder) }
            if (position == items.size - 1) onAction?.run()
        }
    }

    init {
        listView.layoutManager = layoutManager
        if (decoration != null) listView.addItemDecoration(decoration)
        listView.adapter = adapter
    }

    private fun clicked(holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = items[position]
        if (ViewSlot.isHeader(tagged, position)) return
        if (item != null) onItemClick?.accept(item)
        onPair?.accept(item, position)
    }

    override fun setPosition(childPosition: ChildPosition) {
        if (childPosition.position in items.indices) listView.scrollToPosition(childPosition.position)
    }

    override fun setItems(items: List<*>, animated: Boolean) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun addItems(items: List<*>, animated: Boolean) {
        val start = this.items.size
        this.items.addAll(items)
        if (animated) adapter.notifyItemRangeInserted(start, items.size) else adapter.notifyDataSetChanged()
    }

    override fun insertItems(items: List<*>, animated: Boolean) {
        this.items.addAll(0, items)
        if (animated) adapter.notifyItemRangeInserted(0, items.size) else adapter.notifyDataSetChanged()
    }

    override fun clear() {
        items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun setLoading(visible: Boolean) {
        loading = visible
    }

    override fun setOnItemClick(fn: Consumer<Any>?) {
        onItemClick = fn
    }

    @Suppress("UNCHECKED_CAST")
    override fun setOnPair(fn: BiConsumer<*, *>?) {
        onPair = fn as BiConsumer<Any?, Any?>?
    }

    override fun setOnAction(fn: Runnable?) {
        onAction = fn
    }

    override fun setTagged(taggedHolder: TaggedHolder?) {
        tagged = taggedHolder
    }

    override fun setVisible(visible: Boolean) {
        listView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        listView.isEnabled = enabled
    }
}
