/*
 * Top-up method screen activity; its two views come from TopUpMethodViewFactory through
 * LazyDelegates, indices 0 and 1, and onCreate sets the selection layout after the base setup.
 */
package com.lanviren.taxi.android.presentation

import android.os.Bundle
import app.lazy.LazyDelegate
import app.mapping2.ScreenModule
import app.screen.LazyViewActivity
import app.screen.TopUpMethodViewFactory
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Lets the user pick how to top up the balance. Views are made on first read.
 */
class SelectTopUpMethodActivity : LazyViewActivity(), ScreenModule {
    @JvmField val toggleField: Lazy<Any?> = LazyDelegate(TopUpMethodViewFactory(this, 0))
    @JvmField val methodsSection: Lazy<Any?> = LazyDelegate(TopUpMethodViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity already finishing after super.onCreate gets no layout.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_select_top_up_method)
    }

    companion object {
        @JvmField val stableFlag = 0
    }
}
