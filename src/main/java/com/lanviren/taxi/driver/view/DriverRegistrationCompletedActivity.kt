/*
 * Runs the registration-completed screen. onCreate sets its layout, and four views come from
 * RegistrationCompletedDialogFactory kinds 0 to 3 on first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.screen.LazyViewActivity
import kotlin.LazyThreadSafetyMode
import registration.RegistrationCompletedScreen
import app.driver.ui.RegistrationCompletedDialogFactory
import app.util.Utils

class DriverRegistrationCompletedActivity : LazyViewActivity(),
    RegistrationCompletedScreen {

    /**
     * NONE skips locking, so these must be read on one thread, and only after onCreate has set the
     * layout.
     */
    val factory0 by lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedDialogFactory(this, 0))

    val factory1 by lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedDialogFactory(this, 1))

    val factory2 by lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedDialogFactory(this, 2))

    val factory3 by lazy(LazyThreadSafetyMode.NONE, RegistrationCompletedDialogFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.setContentLayout(this, 2131493149)
    }
}
