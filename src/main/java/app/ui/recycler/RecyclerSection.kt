package app.ui.recycler

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderCreator
import app.model2.Dispatcher
import app.recycler.ListAdapter
import app.ui.view.ChoiceView

/**
 * A RecyclerView section whose rows come from a [Dispatcher] through [adapter]: the dispatcher gives the
 * count and binds each row. The (root, listId) form sets no adapter; its owner must set [adapter]
 * and give it to the RecyclerView. Rows throw until setDispatcher has been called.
 */
class RecyclerSection(@JvmField val recyclerView: RecyclerView) : ChoiceView {
    lateinit var adapter: ListAdapter

    constructor(root: View, listId: Int) : this(root.findViewById<RecyclerView>(listId)!!)

    constructor(
        activity: Activity,
        listId: Int,
        viewHolderFactory: ViewHolderCreator,
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity),
        hasFixedSize: Boolean = false,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : this(activity.findViewById<RecyclerView>(listId)!!) {
        recyclerView.layoutManager = layoutManager
        if (decoration != null) recyclerView.addItemDecoration(decoration)
        recyclerView.setHasFixedSize(hasFixedSize)
        adapter = ListAdapter(viewHolderFactory)
        recyclerView.adapter = adapter
    }

    override fun setDispatcher(dispatcher: Dispatcher) {
        adapter.delegate = dispatcher
        adapter.notifyDataSetChanged()
    }

    override fun clear() = adapter.notifyDataSetChanged()

    override fun setVisible(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        recyclerView.isEnabled = enabled
    }
}
