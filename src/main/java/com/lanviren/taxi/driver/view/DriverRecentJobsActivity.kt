package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.RecentOrderIconsViewHolder
import app.driver.ui.SingleFieldViewHolder
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.presenter.recentjobs.DriverRecentJobsView
import app.screen.LazyViewActivity
import kotlin.LazyThreadSafetyMode
import recentjobs.RecentJobsScreen
import app.driver.ui.RecentJobsViewFactory
import app.util.Utils

/**
 * Recent jobs screen; the four factories are unsynchronised and must be read only on the main
 * thread.
 */
class DriverRecentJobsActivity : LazyViewActivity(),
    RecentJobsScreen {

    val factory0 by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewFactory(this, 0))

    val factory1 by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewFactory(this, 1))

    val factory2 by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewFactory(this, 2))

    val factory3 by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewFactory(this, 3))

    // The same four views (title, subtitle, empty state, jobs list) as lazies, under the names the
    // screen's view mapping (app.di.MappingFunction kinds 10-13) reads.
    val titleText: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory0 }
    val subtitleText: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory1 }
    val emptyStateView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory2 }
    val jobsList: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { factory3 }

    /** Row holders of the recent jobs list; inflate makes a row from a layout id without attaching it. */
    fun createRecentJobViewHolder(type: DriverRecentJobsView.ViewType, inflate: (Int) -> View): RecyclerView.ViewHolder =
        when (type) {
            DriverRecentJobsView.ViewType.JOB -> RecentOrderIconsViewHolder(inflate(R.layout.item_recent_job))
            DriverRecentJobsView.ViewType.FIELD -> SingleFieldViewHolder(inflate(R.layout.item_single_field))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When finishing, the layout is never set, so code that needs views must not run after
        // this early return.
        if (isFinishing) {
            return
        }

        Utils.setContentLayout(this, 2131493003)
    }
}
