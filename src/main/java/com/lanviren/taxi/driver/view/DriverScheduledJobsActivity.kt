package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.HeaderViewHolder
import app.driver.ui.JobDetailsViewHolder
import app.driver.ui.ScheduledJobsFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.presenter.scheduledjobs.DriverScheduledJobsView

/**
 * Scheduled jobs: a collapsing header with the active job and a list of scheduled jobs. Views are
 * made on first read, on the main thread.
 */
class DriverScheduledJobsActivity : LazyViewActivity(), DriverScheduledJobsView {
    @JvmField val appBarLayout: Lazy<AppBarLayout> = LazyDelegate { ScheduledJobsFactory(this, 0)() as AppBarLayout }
    @JvmField val pickupField: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 1))
    @JvmField val activeJobField: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 2))
    @JvmField val scheduledJobsSwitch: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 3))
    @JvmField val detailsRecyclerView: Lazy<RecyclerView> = LazyDelegate { ScheduledJobsFactory(this, 4)() as RecyclerView }
    @JvmField val chipsList: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 5))
    @JvmField val additionalViewsContainer: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 6))
    @JvmField val additionalViews: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 7))
    @JvmField val placeHolderItem: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 8))
    @JvmField val jobsList: Lazy<Any?> = LazyDelegate(ScheduledJobsFactory(this, 9))

    /** The same lazy as detailsRecyclerView, under the name the chip holders read. */
    @JvmField val recyclerViewDelegate: Lazy<RecyclerView> = detailsRecyclerView

    /** Shown together with the placeholder text when there are no additional views. */
    val placeHolder: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.scheduled_jobs_placeholder)!! }

    /** Follows the visibility of the jobs list. */
    @JvmField var isJobListLoaded = false

    /** Row holders of the jobs list; inflate makes a row from a layout id without attaching it. */
    fun createJobsViewHolder(type: DriverScheduledJobsView.ViewType, inflate: (Int) -> View): RecyclerView.ViewHolder =
        when (type) {
            DriverScheduledJobsView.ViewType.HEADER -> HeaderViewHolder(inflate(R.layout.item_scheduled_jobs_header))
            DriverScheduledJobsView.ViewType.JOB -> JobDetailsViewHolder(inflate(R.layout.item_scheduled_job))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_scheduled_jobs)
    }
}
