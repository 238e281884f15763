/*
 * Declares the ladder screen: one lazy field wraps SwitchFunction0 (the alias of
 * LadderListLambda), built with this activity and 12. onCreate sets the layout unless the activity
 * is finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.functions.LadderListLambda as SwitchFunction0
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import ladder.LadderHost

/**
 * Driver ladder (levels) screen: one list of ladder sections.
 */
class DriverLadderActivity : LazyViewActivity(), LadderHost {
    @JvmField val chatList: Lazy<Any?> = LazyDelegate(SwitchFunction0(this, 12))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_ladder)
    }
}
