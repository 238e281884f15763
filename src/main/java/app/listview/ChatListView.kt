/*
 * Shows rows in a RecyclerView through a ListAdapter whose delegate is a Dispatcher. setItems,
 * addItems and insertItems keep the rows in items and install a Dispatcher that reads them live,
 * binding each row through binder and passing taps to onItemClick. Other callers may install their
 * own Dispatcher with setDispatcher and then report inserted, removed or changed ranges. Every
 * layout change posts scrollRunnable, which scrolls back to selection while autoScroll is on.
 */
package app.listview

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderCreator
import app.model2.Dispatcher
import app.model2.RangeChange
import app.recycler.ListAdapter
import app.ui.view.ChoiceView
import lists.ChangeListener

/**
 * A RecyclerView list whose rows come from a [Dispatcher] through [adapter], told of changed row ranges.
 * [selection] is the row kept in view: while [autoScroll] is on, every layout change scrolls back to
 * it (scrollRunnable); with reverse, inserts move it to the last row. Changes not animated redraw the whole list.
 * Rows throw until setDispatcher has been called.
 */
class ChatListView(
    @JvmField val listView: RecyclerView,
    viewHolderFactory: ViewHolderCreator,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(listView.context),
    @JvmField val reverse: Boolean = false,
    decoration: RecyclerView.ItemDecoration? = null,
) : ChoiceView, ChangeListener, app.chat.ChatListAdapter, app.ui.view.ButtonView {
    @JvmField val adapter = ListAdapter(viewHolderFactory)
    /**
     * Starts at NO_POSITION (-1), so the bounds check in applySelection skips scrolling until a
     * real position is set.
     */
    override var selection = RecyclerView.NO_POSITION
    /** Off: layout changes leave the scroll position alone. */
    @JvmField var autoScroll = true
    /**
     * Reads selection when it runs, not when it is posted, so the latest selection wins.
     */
    @JvmField val scrollRunnable = Runnable { if (autoScroll) applySelection(selection) }

    /**
     * The !! throws when the activity has no view with listId.
     */
    constructor(
        activity: Activity,
        listId: Int,
        viewHolderFactory: ViewHolderCreator,
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity),
        reverse: Boolean = false,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : this(activity.findViewById<RecyclerView>(listId)!!, viewHolderFactory, layoutManager, reverse, decoration)

    init {
        listView.layoutManager = layoutManager
        if (decoration != null) listView.addItemDecoration(decoration)
        listView.adapter = adapter
        // Posting defers the scroll until after the current layout pass has finished.
        listView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> listView.post(scrollRunnable) }
    }

    override fun applySelection(position: Int) {
        selection = position
        // selection is stored even when it is out of range, so a later layout can still reach it.
        // Example: selection 5 with 3 rows does not scroll; once there are 6 rows, the next layout
        // change scrolls to row 5.
        if (adapter.delegate != null && position >= 0 && position < adapter.itemCount) listView.scrollToPosition(position)
    }

    fun onInserted(changes: List<RangeChange>, animated: Boolean) {
        // Without animation, the whole list is redrawn and the ranges are not used.
        if (animated) changes.forEach { adapter.notifyItemRangeInserted(it.position, it.count) } else adapter.notifyDataSetChanged()
        // With no rows this stores -1, which the bounds check never scrolls to.
        if (reverse) applySelection(adapter.itemCount - 1)
    }

    fun onRemoved(changes: List<RangeChange>, animated: Boolean) {
        if (animated) changes.forEach { adapter.notifyItemRangeRemoved(it.position, it.count) } else adapter.notifyDataSetChanged()
    }

    fun onChanged(changes: List<RangeChange>, animated: Boolean) {
        if (animated) changes.forEach { adapter.notifyItemRangeChanged(it.position, it.count) } else adapter.notifyDataSetChanged()
    }

    override fun setDispatcher(dispatcher: Dispatcher) {
        // Replaces the rows' source, so every row is redrawn.
        adapter.delegate = dispatcher
        adapter.notifyDataSetChanged()
    }

    override fun clear() {
        // The installed Dispatcher reads items live, so the count drops to 0.
        items.clear()
        adapter.notifyDataSetChanged()
    }

    /** The rows a selector hands it (ListView): each bound by [binder] into its holder (ViewSlot.bindRow). */
    @JvmField val items = ArrayList<Any?>()
    @JvmField var binder: Any? = null
    @JvmField var onItemClick: java.util.function.Consumer<Any>? = null

    /** A list's value is its rows (a java.util.List). */
    override fun setValue(value: Any?) {
        // Values that are not lists are ignored.
        if (value is List<*>) setItems(value, false)
    }

    override fun setItems(items: List<*>, animated: Boolean) {
        // Replaces the rows: clears them, then appends the new ones through addItems.
        this.items.clear()
        addItems(items, animated)
    }

    override fun addItems(items: List<*>, animated: Boolean) {
        this.items.addAll(items)
        // Each call installs a fresh Dispatcher over the same items, and setDispatcher redraws the
        // whole list.
        setDispatcher(object : Dispatcher, java.util.function.IntConsumer {
            override fun bind(position: app.model2.ChildPosition, spec: app.model2.LayoutSpec) {
                app.driver.ViewSlot.bindRow(binder, this@ChatListView.items[position.position], spec)
            }

            override fun getCount() = this@ChatListView.items.size

            override fun unbind(position: app.model2.ChildPosition) {}

            /** A tapped row's item goes to the item click listener. */
            override fun accept(position: Int) {
                // getOrNull drops taps outside the rows, and ?.let drops null items.
                this@ChatListView.items.getOrNull(position)?.let { onItemClick?.accept(it) }
            }
        })
    }

    override fun insertItems(items: List<*>, animated: Boolean) {
        this.items.addAll(0, items)
        // The empty list adds nothing and only reinstalls the Dispatcher, which redraws the list
        // with the prepended rows.
        addItems(emptyList<Any>(), animated)
    }

    override fun setPosition(childPosition: app.model2.ChildPosition?) {
        // A null position leaves the selection unchanged.
        if (childPosition != null) applySelection(childPosition.position)
    }

    override fun setLoading(visible: Boolean) {
        // While loading, the list is disabled.
        setEnabled(!visible)
    }

    override fun setOnItemClick(fn: java.util.function.Consumer<Any>?) {
        onItemClick = fn
    }

    override fun setOnPair(fn: java.util.function.BiConsumer<*, *>?) {}

    override fun setOnAction(fn: Runnable?) {}

    override fun setOnClick(fn: Runnable?) {
        // A null fn clears the click listener.
        listView.setOnClickListener(fn?.let { action -> View.OnClickListener { action.run() } })
    }

    override fun setBinder(binder: Any?) {
        this.binder = binder
        // Redraws, so the rows already shown rebind with the new binder.
        refresh()
    }

    override fun refresh() = adapter.notifyDataSetChanged()

    override fun setVisible(visible: Boolean) {
        listView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        listView.isEnabled = enabled
    }
}
