/*
 * Holds a list section row that carries its own nested list. Construction binds the text fields
 * and sub-holders, then wires the RecyclerView inside the RecyclerSection with a vertical layout,
 * a ListDecoration, fixed size and one ListAdapter whose rows come from ViewHolderFactory2 over
 * the drawer layout. Last, it paints two views: the bar gets a BackgroundDrawables background, and
 * the view behind the title id gets a rounded blue fill.
 */
package app.driver.ui

import app.animation.ViewHolderFactory2
import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.recycler.ListAdapter
import ui.text.StateRestorer as ViewHolderCreator
import app.ui.decoration.DecorationSide
import app.ui.decoration.ListDecoration
import app.ui.drawable.BackgroundDrawables
import app.ui.holder.ViewHolderBase
import app.ui.recycler.RecyclerSection
import app.ui.marker.ListHolderMarker
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R

class ListSectionHolder(
    itemView: View,
) : ViewHolderBase(itemView), ListHolderMarker {
    val headerView = BoundTextView(itemView, R.id.title, 0)
    val innerHolder = InnerHolder(itemView)
    val titleView = TextViewField(itemView, 2131296672, 0)
    val subtitleView = TextViewField(itemView, 2131296678, 0)
    val iconView = TextViewField(itemView, 2131296677, 0)
    val actionView = TextViewField(itemView, R.id.enable, 0)
    val closeView = TextViewField(itemView, R.id.close, 0)
    val groupHolder = GroupHolder(itemView.findViewById<ViewGroup>(R.id.group))
    val footerView = TextViewField(itemView, R.id.thumbnail, 0)
    val sectionList: RecyclerSection
    val emptyView: View
    val progressView: View

    init {
        val factory = ViewHolderCreator(11)
        val apply = ViewHolderFactory2(R.layout.drawer, 1, factory)
        val context = itemView.context
        val orientation = DecorationSide.TOP
        val trackRecord = ListDecoration(context, null, null, 24)
        val sectionList = RecyclerSection(itemView, R.id.iconHolder)
        val viewHolder = sectionList.recyclerView as RecyclerView
        viewHolder.context
        // Orientation 1 is vertical, and the list is not reversed.
        viewHolder.layoutManager = LinearLayoutManager(context, 1, false)
        viewHolder.addItemDecoration(trackRecord)
        // Lets the RecyclerView skip measuring itself again when the adapter's content changes.
        viewHolder.setHasFixedSize(true)
        val adapter = ListAdapter(apply)
        sectionList.adapter = adapter
        // The same adapter instance goes to both the section wrapper and its RecyclerView, so
        // updates through either reach the same rows.
        viewHolder.adapter = adapter
        this.sectionList = sectionList
        // These !! lookups throw a NullPointerException during construction if the row layout
        // lacks the view.
        emptyView = itemView.findViewById<View>(R.id.remove)!!
        progressView = itemView.findViewById<View>(2131296679)!!
        val context2 = itemView.context
        val icon = itemView.findViewById<View>(R.id.bar)!!
        icon.background = BackgroundDrawables.createBackground(context2)
        // This is the same id titleView is built with, so the rounded fill lands on that view.
        val first = itemView.findViewById<View>(2131296672)!!
        // Rectangle with the same radius on all four corners
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context2.getColor(R.color.blue2))
            val radius = context2.resources.getDimension(R.dimen.s_16)
            // cornerRadii takes an x and a y radius for each of the four corners, hence eight
            // equal entries.
            cornerRadii = FloatArray(8) { radius }
        }
        first.background = drawable
    }
}
