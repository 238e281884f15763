/*
 * Builds the recent jobs screen's views by index: the loading and error texts, the back address
 * field and, for every other index, the job list. Each invocation constructs a new wrapper around
 * views looked up in the activity.
 */
package app.driver.ui

import adapter.EnumViewHolderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.view.AddressField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.presenter.recentjobs.DriverRecentJobsView
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity
import app.ui.decoration.ListDecoration
import app.list.RecyclerListView
import com.lanviren.taxi.driver.R

class RecentJobsViewFactory(
    val activity: DriverRecentJobsActivity,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Indexes 0 to 2 are explicit; any other value, such as 3 or -1, yields the list.
        return when (index) {
            0 -> TextViewField(
                activity,
                R.id.loadingTextView
            )

            1 -> TextViewField(
                activity,
                R.id.errorTextView
            )

            // Index 2 is the last explicit case. The list below maps each
            // DriverRecentJobsView.ViewType entry to a holder from
            // activity::createRecentJobViewHolder and lays rows out with LinearLayoutManager's
            // default orientation.
            2 -> AddressField(
                activity,
                R.id.backAddressField
            )

            else -> RecyclerListView(
                activity,
                R.id.mainRecentJobsView,
                EnumViewHolderFactory(
                    DriverRecentJobsView.ViewType.entries.toTypedArray(),
                    activity::createRecentJobViewHolder
                ),
                LinearLayoutManager(
                    activity
                ),
                ListDecoration(
                    activity,
                    null,
                    null,
                ),
            )
        }
    }
}
