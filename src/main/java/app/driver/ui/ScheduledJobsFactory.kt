/*
 * Builds one binding of the scheduled jobs screen for each type, created only when invoked: the
 * app bar, text fields, a switch binding, recycler views, the placeholder item or the jobs list.
 * Type 5 and the fallback branch each assemble a list from a holder factory, a layout manager and
 * a decoration. Any type below 0 or above 8 gives the jobs list wrapped in
 * ScheduledJobsListWrapper.
 */
package app.driver.ui

import adapter.EnumViewHolderFactory
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderFactory2
import app.listview.ChatListView as BaseListView
import app.listview.ChatListView as ObjectListView
import app.list.RecyclerListView
import app.ui.list.ResourceDecoration
import app.map.view.BoundTextView
import app.map.view.TextViewField
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import com.lanviren.taxi.driver.presenter.scheduledjobs.DriverScheduledJobsView
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import app.ui.decoration.ListDecoration
import com.lanviren.taxi.driver.R

class ScheduledJobsFactory(
    val activity: DriverScheduledJobsActivity,
    val type: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0 -> activity.findViewById<AppBarLayout>(R.id.appbar)
            1 -> TextViewField(activity, R.id.pickup)
            2 -> TextViewField(activity, R.id.activeScheduledJob)
            3 -> SwitchCompatBinding(activity, R.id.scheduledJobs)
            4 -> activity.findViewById<RecyclerView>(R.id.scheduledJobsDetails)
            5 -> {
                // The chip list reuses the activity's detailsRecyclerView, and every
                // DoubleTextChipHolder it creates is given that same view. The cast in the lambda
                // requires each inflated root to be a DoubleTextChip.
                val recyclerView = activity.detailsRecyclerView.value
                // Horizontal row of chips inside the details list
                val holderFactory = ViewHolderFactory2(2131493150, 0) { view: View ->
                    DoubleTextChipHolder(view as DoubleTextChip, activity.detailsRecyclerView.value)
                }
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                val decoration = ResourceDecoration(activity.resources, 2131100555, 2131100551)
                val list: BaseListView = ObjectListView(recyclerView, holderFactory, layoutManager, false, decoration)
                // autoScroll is switched off after construction and before the list is returned,
                // and only for this chip row.
                list.autoScroll = false
                list
            }
            6 -> activity.findViewById<View>(R.id.additional_views_container)
            7 -> BoundTextView(activity, R.id.additional_views)
            8 -> PlaceHolderItem(activity)
            else -> {
                // Each DriverScheduledJobsView.ViewType entry is sent to
                // activity.createJobsViewHolder, so a new enum entry must also be handled by that
                // method.
                val viewTypes = DriverScheduledJobsView.ViewType.entries.toTypedArray()
                val holderFactory = EnumViewHolderFactory(viewTypes, activity::createJobsViewHolder)
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                val decoration = ListDecoration(activity, null)
                // The wrapper adds side effects on visibility: it records load state and
                // re-expands the app bar.
                ScheduledJobsListWrapper(
                    activity,
                    RecyclerListView(activity, R.id.jobsListDetails, holderFactory, layoutManager, decoration)
                )
            }
        }
}
