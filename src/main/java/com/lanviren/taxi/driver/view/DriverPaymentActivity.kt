/*
 * Runs the driver's payment screen around a single SliderController driven by the lifecycle.
 * onCreate gives the controller its two colours and its view. onStart and onStop switch running on
 * and off, and onDestroy stops it and drops the view. Each change is followed by update(), so the
 * slider shows the new state at once. Views come by index from PaymentViewFactory, both as lazy
 * properties and as @JvmField LazyDelegate wrappers.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import app.screen.LazyViewActivity
import payment.DialogHost
import screens.PaymentViewFactory
import slider.SliderController
import app.recaptcha.ValidatedTextView
import app.util.Utils
import app.lazy.LazyDelegate

class DriverPaymentActivity : LazyViewActivity(), DialogHost {

    /**
     * One instance for the activity's whole life, shared with paymentState. Its view is set only
     * between onCreate and onDestroy.
     */
    val sliderController = SliderController()

    /** The slider under the name the status row reads: showing the status marks the payment done. */
    val paymentState: SliderController get() = sliderController

    val view0 by lazy(PaymentViewFactory(this, 0))

    val view7 by lazy(PaymentViewFactory(this, 7))

    val view8 by lazy(PaymentViewFactory(this, 8))

    val view9 by lazy(PaymentViewFactory(this, 9))

    val view10 by lazy(PaymentViewFactory(this, 10))

    val view11 by lazy(PaymentViewFactory(this, 11))

    val view12 by lazy(PaymentViewFactory(this, 12))

    val view1 by lazy(PaymentViewFactory(this, 1))

    val view2 by lazy(PaymentViewFactory(this, 2))

    val view3 by lazy(PaymentViewFactory(this, 3))

    val view4 by lazy(PaymentViewFactory(this, 4))

    val view5 by lazy(PaymentViewFactory(this, 5))

    val view6 by lazy(PaymentViewFactory(this, 6))

    // The views that Java readers (ActivityFieldGetter) take by field name; each uses the factory
    // kind of the view it names.
    @JvmField val balanceView: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 0))

    @JvmField val nameView: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 1))

    @JvmField val enabledField: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 2))

    @JvmField val activeField: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 3))

    @JvmField val checkedField: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 4))

    @JvmField val statusView: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 5))

    @JvmField val visibility: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 6))

    @JvmField val amountView: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 7))

    @JvmField val rateView: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 8))

    @JvmField val toggleField: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 9))

    @JvmField val flagField: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 10))

    @JvmField val arrowToggle: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 11))

    @JvmField val listView: Lazy<Any?> = LazyDelegate(PaymentViewFactory(this, 12))


    /**
     * The colours are set before the view is attached, so the first update in onStart already has
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.setContentLayout(this, 2131492994)

        (contentView as ValidatedTextView).setTextSafely(getString(2131820643))

        // Context.getColor resolves the colour against the current theme and needs API 23 or
        // later.
        val normalColor = getColor(2131035017)
        val completedColor = getColor(2131035016)

        val sliderController = sliderController
        sliderController.normalColor = normalColor
        sliderController.completedColor = completedColor

        sliderController.view = findViewById<View>(2131296754)
    }

    /**
     * update() runs while the view is still set, so the stopped state reaches it before the
     * reference is cleared. The null then stops the controller holding the destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()

        val sliderController = sliderController
        sliderController.running = false
        sliderController.update()

        sliderController.view = null
    }

    override fun onStart() {
        super.onStart()

        val sliderController = sliderController
        sliderController.running = true
        sliderController.update()
    }

    /**
     * Mirrors onStart: running is switched off whenever the activity stops, and update() applies
     * that at once.
     */
    override fun onStop() {
        super.onStop()

        val sliderController = sliderController
        sliderController.running = false
        sliderController.update()
    }
}
