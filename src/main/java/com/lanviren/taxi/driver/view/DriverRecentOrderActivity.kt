/*
 * Shows one recent order. onCreate sets its layout, and its views come by index from
 * RecentOrderViewFactory on first read. Most indexes are wrapped twice, as a Kotlin lazy and as a
 * @JvmField LazyDelegate, each with its own factory instance. View 10 serves as the route map
 * controller, and createFieldViewHolder builds the rows of the detail list.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.screen.LazyViewActivity
import app.ride.ScreenContract
import app.driver.ui.RecentOrderViewFactory
import app.util.Utils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.SingleFieldViewHolder
import app.lazy.LazyDelegate
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.presenter.recentorder.DriverRecentOrderView

/**
 * Every view read must come after setContentLayout in onCreate; if onCreate returns early because
 * the activity is finishing, no layout exists.
 */
class DriverRecentOrderActivity : LazyViewActivity(),
    ScreenContract {

    val view0 by lazy(RecentOrderViewFactory(this, 0))

    val view11 by lazy(RecentOrderViewFactory(this, 11))

    val view12 by lazy(RecentOrderViewFactory(this, 12))

    val view13 by lazy(RecentOrderViewFactory(this, 13))

    val view14 by lazy(RecentOrderViewFactory(this, 14))

    val view1 by lazy(RecentOrderViewFactory(this, 1))

    val view2 by lazy(RecentOrderViewFactory(this, 2))

    val view3 by lazy(RecentOrderViewFactory(this, 3))

    val view4 by lazy(RecentOrderViewFactory(this, 4))

    val view5 by lazy(RecentOrderViewFactory(this, 5))

    val view6 by lazy(RecentOrderViewFactory(this, 6))

    val view7 by lazy(RecentOrderViewFactory(this, 7))

    val view8 by lazy(RecentOrderViewFactory(this, 8))

    val view9 by lazy(RecentOrderViewFactory(this, 9))

    val view10 by lazy(RecentOrderViewFactory(this, 10))

    // The slots that Java readers (ProviderMapper) take by field name; each uses the factory index
    // of the view it names.
    @JvmField val statusText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 0))

    @JvmField val paymentText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 1))

    @JvmField val pickupRow: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 2))

    @JvmField val dropoffRow: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 3))

    /** The drop-off's text (toTextView, factory slot 4's view) as the label the details toggle (ProviderMapper kind 7) shows or hides. */
    @JvmField val detailsLabel: Lazy<Any?> = LazyDelegate { app.map.view.LabelField(this, R.id.toTextView) }

    @JvmField val dateText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 5))

    @JvmField val distanceText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 6))

    @JvmField val durationText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 7))

    @JvmField val stopsList: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 8))

    @JvmField val actionsSection: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 9))

    @JvmField val commentText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 11))

    @JvmField val priceStyle: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 12))

    @JvmField val progressVisibility: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 13))

    @JvmField val costText: Lazy<Any?> = LazyDelegate(RecentOrderViewFactory(this, 14))

    /** The route map's controller (view10), under the name the route drawing (RouteMapConsumer) reads. */
    val mapController: app.map.view.GoogleMapController
        get() = view10 as app.map.view.GoogleMapController

    /** Row holders of the detail list; every style is a single text row. */
    fun createFieldViewHolder(style: DriverRecentOrderView.FieldItemView.FieldStyle, inflate: (Int) -> View): RecyclerView.ViewHolder =
        SingleFieldViewHolder(inflate(R.layout.item_single_field))

    /**
     * If super.onCreate leaves the activity finishing, the layout is never set and later view
     * reads find nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }

        Utils.setContentLayout(
            this,
            2131493000
        )
    }
}
