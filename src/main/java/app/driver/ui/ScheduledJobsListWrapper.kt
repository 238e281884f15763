/*
 * Delegates SelectableView to the jobs list but intercepts setVisible. On each call it records
 * load state on the activity, and when the list hides it re-expands the app bar.
 */
package app.driver.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.view.SelectableView
import app.list.RecyclerListView
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.R

class ScheduledJobsListWrapper(
    val activity: DriverScheduledJobsActivity,
    val list: RecyclerListView
) : SelectableView by list {

    /**
     * Clearing the item animator turns off change animations for the jobsListDetails rows.
     */
    init {
        activity.findViewById<RecyclerView>(R.id.jobsListDetails).itemAnimator = null
    }

    override fun setVisible(v: Boolean) {
        list.setVisible(v)
        activity.isJobListLoaded = v
        if (v.not())
            activity.appBarLayout.value.let { appBarLayout ->
                appBarLayout.setExpanded(true)
            }
    }
}
