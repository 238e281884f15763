/*
 * Hosts the trip rating page for its presenter. Every view is reached through its own
 * RateTripViewFactory, given this screen and an index from 0 to 13. The factory object is built
 * when the activity is constructed, because the bound reference evaluates its receiver at once,
 * but its invoke runs only on the field's first read. Fields are typed Lazy<Any>, so readers must
 * cast to whatever the factory returns for that index.
 */
package com.lanviren.taxi.android.presentation.rate

import android.os.Bundle
import app.animation2.RateTripViewFactory
import app.di.BaseScopeComponent
import app.lazy.LazyDelegate
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Rates a finished trip: stars, options, comment and tip. Views are made on first read.
 */
class RateTripActivity : DriverContext(), BaseScopeComponent {
    /**
     * Changing an index here changes which view this field returns. Each index from 0 to 13
     * appears exactly once in this list.
     */
    @JvmField val headerButton: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 0)::invoke)
    @JvmField val titleView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 1)::invoke)
    @JvmField val firstOptionView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 2)::invoke)
    @JvmField val secondOptionView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 3)::invoke)
    @JvmField val thirdOptionView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 4)::invoke)
    @JvmField val fourthOptionView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 5)::invoke)
    @JvmField val fifthOptionView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 6)::invoke)
    @JvmField val commentView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 7)::invoke)
    @JvmField val submitButton: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 8)::invoke)
    @JvmField val tipView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 9)::invoke)
    @JvmField val ratingView: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 10)::invoke)
    @JvmField val contentWidget: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 11)::invoke)
    @JvmField val titleText: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 12)::invoke)
    @JvmField val subtitleText: Lazy<Any> = LazyDelegate(RateTripViewFactory(this, 13)::invoke)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_rate_trip)
    }
}
