/*
 * Wraps a header row of a recycler list so that its scheduledJobsHeader text view can be set
 * through HeaderItemView.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.map.view.TextViewField
import com.lanviren.taxi.driver.presenter.scheduledjobs.HeaderItemView

class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView), HeaderItemView {
    val headerItem = TextViewField(headerView, R.id.scheduledJobsHeader, 0)
}
