/*
 * Emergency screen activity; its five views come from LazyDelegates over EmergencyViewFactory,
 * told apart by the index 0 to 4, and onCreate sets the emergency layout once the base setup has
 * run.
 */
package com.lanviren.taxi.android.presentation

import android.os.Bundle
import app.lazy.LazyDelegate
import app.mapper.EmergencyHost
import app.screen.DriverContext
import app.screen.EmergencyViewFactory
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Emergency screen: the emergency number, a message and the send action. Views are made on first
 * read.
 */
class EmergencyActivity : DriverContext(), EmergencyHost {
    @JvmField val actionButton: Lazy<Any?> = LazyDelegate(EmergencyViewFactory(this, 0))
    @JvmField val textRow: Lazy<Any?> = LazyDelegate(EmergencyViewFactory(this, 1))
    @JvmField val titleView: Lazy<Any?> = LazyDelegate(EmergencyViewFactory(this, 2))
    @JvmField val numberInput: Lazy<Any?> = LazyDelegate(EmergencyViewFactory(this, 3))
    @JvmField val sendAction: Lazy<Any?> = LazyDelegate(EmergencyViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finishing activity stops here with no layout set; onCreate itself reads none of the
        // lazy views.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_emergency)
    }

    companion object {
        @JvmField val stableFlag = 0
    }
}
