/*
 * Shows a preorder offer on a map screen. createScreenConfig supplies its layouts and colours, and
 * the screen's progress is tied to the presenter's loading flag.
 */
package com.lanviren.taxi.driver.view

import kotlin.LazyThreadSafetyMode
import app.booking.PreBookingScreen
import app.booking.PreBookingPresenter
import app.driver.ui.DriverMapActivity
import app.driver.ui.PreorderOfferDialogFactory
import app.driver.ui.ScreenCreationParams
import ui.colors.ThemeConfig
import offerui.OfferView
import screen.ScreenView

class DriverPreorderOfferActivity : DriverMapActivity(),
    PreBookingScreen, OfferView, ScreenView {

    val factory0 by lazy(LazyThreadSafetyMode.NONE, PreorderOfferDialogFactory(this, 0))

    val factory1 by lazy(LazyThreadSafetyMode.NONE, PreorderOfferDialogFactory(this, 1))

    val factory2 by lazy(LazyThreadSafetyMode.NONE, PreorderOfferDialogFactory(this, 2))

    val factory3 by lazy(LazyThreadSafetyMode.NONE, PreorderOfferDialogFactory(this, 3))

    /** The offer's progress: its buttons wait while a state is shown (the view loads); update(null) frees them. */
    private val screenProgress = ScreenView.Progress { state ->
        (screenModel as PreBookingPresenter).setLoading(state != null)
    }

    /**
     * Always the same Progress object: a non-null state sets loading on screenModel, and null
     * clears it. screenModel must be a PreBookingPresenter or the cast throws.
     */
    override fun getProgress(): ScreenView.Progress = screenProgress

    /**
     * Two layout ids and two colours from ThemeConfig, read afresh on every call.
     */
    override fun createScreenConfig(): ScreenCreationParams {
        val theme = ThemeConfig.getInstance(this)
        return ScreenCreationParams(
            2131492998,
            2131492999,
            theme.primary().h(2),
            theme.neutral.h(9)
        )
    }
}
