/*
 * Shows a screen inside a bottom sheet over a dimmed scrim, and the sheet's slide position sets
 * the scrim's opacity. onPostCreate sizes the sheet, starts it hidden and registers the callback,
 * which onDestroy removes again. onStart installs the scrim, and onResume posts a runnable unless
 * stateRestored is set. Closing goes through setTransition.
 */
package app.screen

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import app.driver.ui.ScrimClickListener as ClickActionListener
import app.screen.SheetRunnable as TaggedRunnable
import app.ui.contract.ScreenTransition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import insets.WindowInsetsHelper as InsetsHelper
import com.lanviren.taxi.driver.R

abstract class BottomSheetActivity : DriverContext() {

    /**
     * When true, onStart keeps the current scrim background and onResume skips posting the
     * runnable.
     */
    var stateRestored = false

    val scrimView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.primary_scrim)!! }

    val scrollView by lazy(LazyThreadSafetyMode.NONE) { findViewById<NestedScrollView>(R.id.title_separator)!! }

    val bottomSheetBehavior by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(findViewById<NestedScrollView>(R.id.app_bar)!!)
    }

    val sheetCallback = BottomSheetCallback()

    fun setScrimAlpha(alpha: Float) {
        val background = scrimView.background
        // Maps a slide of 0..1 to an alpha of 0..92, so a slide of 0.5 gives 46. A missing
        // background is skipped.
        background?.alpha = (alpha * 92).toInt()
    }

    /**
     * With a previous navigation entry, the window stops taking touches and the sheet is hidden.
     * Otherwise the screen backs out with a fade through finishWithFade.
     */
    final override fun setTransition(exitAnim: ScreenTransition) {
        if (navigationState?.previous != null) {
            if (!isDestroyed) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        } else finishWithFade()
    }

    fun finishWithFade() {
        super.setTransition(ScreenTransition.FADE)
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overlayMode = true
    }

    final override fun onDestroy() {
        bottomSheetBehavior.removeBottomSheetCallback(sheetCallback)
        super.onDestroy()
    }

    final override fun onStart() {
        super.onStart()
        scrimView.setOnClickListener(ClickActionListener(this, 5))
        if (!stateRestored) {
            scrimView.background = ColorDrawable(getColor(R.color.color_errorEVBlack500))
            setScrimAlpha(0f)
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Looks up the platform status bar height dimension. A missing id, reported as 0, yields
        // an offset of 0.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            .let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
        bottomSheetBehavior.setExpandedOffset(statusBarHeight)
        // Peek height is 20% of the scroll view's height minus the status bar. For example,
        // bottom-top of 1000 and a status bar of 50 give 950 - 760 = 190.
        scrollView.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val appBarMaxHeight = bottom - top - statusBarHeight
            val maxAppBarBottom = (appBarMaxHeight * 0.8f).toInt()
            bottomSheetBehavior.setPeekHeight(appBarMaxHeight - maxAppBarBottom)
        }
        // The sheet starts hidden, and the callback is registered only after that.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)
        @Suppress("DEPRECATION")
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Colour 0 is fully transparent, so the content behind the status bar shows through.
            statusBarColor = 0
        }

        val decor = findViewById<View>(R.id.sheet_content)
        InsetsHelper.applyInsets(decor, 7, false)
    }

    final override fun onResume() {
        super.onResume()
        if (!stateRestored) scrollView.post(TaggedRunnable(this, 19))
    }

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) =
            setScrimAlpha(slideOffset)
    }
}
