/*
 * The activity sets its layout in onCreate and holds seven public lazy fields. Each field is built
 * on its first read by its own BackgroundRestrictionsFactory instance, given the activity and an
 * index from 0 to 6 that differs for every field. Nothing is built when the activity is
 * constructed.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import app.driver.ui.BackgroundRestrictionsFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Walks the driver through lifting background restrictions, step by step.
 */
class DriverBackgroundRestrictionsActivity : LazyViewActivity() {
    /**
     * Each field's factory instance differs from the others only by its index, so the index
     * decides which part that field yields.
     */
    @JvmField val startStepLazy: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 0))
    @JvmField val step1Lazy: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 1))
    @JvmField val step2Lazy: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 2))
    @JvmField val step3Lazy: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 3))
    @JvmField val restrictionsView: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 4))
    @JvmField val visibilityLazy: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 5))
    @JvmField val stepsLazy: Lazy<Any?> = LazyDelegate(BackgroundRestrictionsFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            // When super.onCreate has already left the activity finishing, the method returns
            // before the layout is set.
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_background_restrictions)
    }
}
