/*
 * Base screen for a driver map: a subclass supplies a ScreenCreationParams, and onCreate uses it
 * to set the main layout, inflate the offer header stub and color the action slider. It then wires
 * map padding, insets, bottom-sheet touch handling and the recenter button width. Views, field
 * wrappers and the map fragment sit in lazy properties built by ViewProvider and ViewFactory from
 * a kind number, so each is looked up once, on first read. Those lookups search the content view,
 * so no such property may be read before onCreate has set the layout. onResume registers a global
 * layout listener and posts a task to the main looper.
 */
package app.driver.ui

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.booking.OrderScreen
import app.dispatch3.ViewActions as ActionDispatcher
import app.maps.layer.LocationCallback
import app.screen.DriverContext
import app.ui.ScrollTouchListener
import app.util.Utils
import app.listener.Listener
import callbacks.LayoutListener
import viewutil.InsetHolder
import layout.MarginHolder
import insets.ViewHelper
import observers.ViewRectHelper
import helpers.Poly1305
import ui.colors.ThemeConfig
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import com.lanviren.taxi.driver.widget.SlideToActionView
import com.lanviren.taxi.driver.R

abstract class DriverMapActivity : DriverContext(), OrderScreen {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so these properties must be read from one thread.
     * Kind 27 returns the fragment from the fragment manager, which is why callers cast it to
     * DriverMapFragment.
     */
    protected val mapFragment by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 27))
    private val backgroundRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 4))
    private val textRow15 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 15))
    private val textRow20 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 20))
    private val textRow21 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 21))
    private val textRow22 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 22))
    private val textRow23 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 23))
    private val textRow24 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 24))
    private val textRow25 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 25))
    private val textRow26 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 26))
    private val boundTextRow28 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 28))
    /**
     * Kind 29 has no case of its own in ViewProvider and falls to its else branch, the
     * videoTitleText binding.
     */
    private val boundTextRow29 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 29))
    protected val viewFactory0 by lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 0))
    protected val viewFactory1 by lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 1))
    protected val viewFactory2 by lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 2))
    protected val viewFactory3 by lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 3))
    protected val textRow0 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 0))
    protected val inputRow1 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 1))
    protected val inputRow2 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 2))
    protected val boundTextRow3 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 3))
    protected val slideToActionView by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 5))
    private val footerView by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 6))
    protected val titleView by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 7))
    val bannerView by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 8))
    private val bottomPanelFooterRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 9))
    private val inputRow10 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 10))
    private val inputRow11 by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 11))
    private val sideRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 12))
    private val menuRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 13))
    private val subscriptionRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 14))
    private val priceRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 16))
    private val footerRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 17))
    private val hintRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 18))
    private val statusRow by lazy(LazyThreadSafetyMode.NONE, ViewProvider(this, 19))
    /**
     * Called in onCreate after super.onCreate but before any layout is set, so implementations
     * must not touch views; the result supplies the layout ids and slider colors.
     */
    abstract fun createScreenConfig(): ScreenCreationParams
    open fun setSlideBottomPadding(
        offerStatusPanelBottomMargin: Int
    ) {
        // Only the bottom padding is set; left, top and right are reset to 0.
        findViewById<SlideToActionView>(R.id.actionSlider).setPadding(0, 0, 0, offerStatusPanelBottomMargin)
    }

    /**
     * Final, so subclasses cannot change it; the callback goes straight to the map fragment's
     * requestMap.
     */
    final override fun setLocationCallback(callback: LocationCallback) {
        (mapFragment as DriverMapFragment).requestMap(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenConfig: ScreenCreationParams = createScreenConfig()
        val isVertical: Boolean =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        isCreated = true
        // Must run before every findViewById below and before any lazy view property is read,
        // since they all search this layout.
        Utils.setContentWithCoordinator(this, screenConfig.mainLayoutId)
        // The layout resource has to be assigned before inflate, which replaces the stub with the
        // header the subclass chose.
        findViewById<ViewStub>(R.id.stubOfferContainerHeader).also {
            it.layoutResource = screenConfig.offerContainerHeaderLayoutId
        }.inflate()
        ViewHelper.setVisibleOrGone(findViewById<View>(R.id.mapOverlay), View.GONE, isVertical)
        ViewHelper.applySystemBarsPadding(
            findViewById<View>(R.id.sheetContainer), isVertical, !isVertical, true, true
        )
        val mapButton = findViewById<View>(R.id.mapButton)
        // A margin reads as 0 when the button's layout params are not MarginLayoutParams.
        val padding = MarginHolder(
            (mapButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (mapButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (mapButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (mapButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // Both flags are true only in landscape.
        val sides = InsetHolder(padding, !isVertical, !isVertical)
        ViewHelper.applyInsets(mapButton, sides)
        Utils.applyWindowInsets(this, ActionDispatcher(this, 4))
        val mapOverlay = findViewById<View>(R.id.mapOverlay)
        // The collapsed bottom-sheet height is used twice: passed to configureMapPadding directly,
        // and added through ViewConfigurator mode 0 to the host's paddingSuppliers as a supplier
        // returning this same value.
        val mapPadding = resources.getDimensionPixelOffset(R.dimen.bottom_sheet_collapsed_height)
        Poly1305.configureMapPadding(
            mapFragment as DriverMapFragment, mapPadding,
            ActionDispatcher(mapOverlay, 5),
            ViewConfigurator(mapPadding, 0)
        )
        (mapFragment as DriverMapFragment).bindMapButton(findViewById<ImageView>(R.id.mapButton))
        val themeConfig = ThemeConfig.getInstance(this)
        // An oval tinted from the theme's primary color replaces the tooltip container's layout
        // background.
        findViewById<View>(R.id.tooltip_container).background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(themeConfig.primary().h(2))
        }
        val bottomSheetCompatView = findViewById<SlideToActionView>(R.id.actionSlider)
        val scrollableBottomSheet = findViewById<ScrollView>(R.id.bottomSheetScroll)
        val scrollFocusFrameLayout = findViewById<View>(R.id.survey_wrapper)
        val touchSlop = resources.getDimension(R.dimen.scrolling_bottom_sheet_touch_slop)
        // The !! asserts throw here if the layout lacks either view; the listener goes on the
        // survey wrapper, not on the scroll view.
        val scrollFocusFrameTouchListener = ScrollTouchListener(
            touchSlop,
            scrollableBottomSheet!!,
            bottomSheetCompatView!!,
        )
        scrollFocusFrameLayout.setOnTouchListener(scrollFocusFrameTouchListener)
        ViewRectHelper.observeRect(
            scrollFocusFrameLayout,
            ViewRectRunnable(
                scrollFocusFrameLayout, 0
            )
        )
        bottomSheetCompatView.setColor(screenConfig.actionSliderColor)
        bottomSheetCompatView.setContentColor(screenConfig.actionSliderContentColor)
        // API 30 and above read the current window bounds, older versions the default display
        // metrics; both yield (width <= height, width in pixels), so a square window counts as
        // narrow.
        val isMobile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            val isNarrow = bounds.width() <= bounds.height()
            val surface = bounds.width()
            isNarrow to surface
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val isNarrow =
                displayMetrics.widthPixels <= displayMetrics.heightPixels
            val surface = displayMetrics.widthPixels
            isNarrow to surface
        }
        val isNarrow = isMobile.first
        val screenWidth = isMobile.second
        // Multiplying before dividing keeps integer precision: a narrow 1080 px window gives 1080
        // * 4 / 10 = 432 px, a wide 2400 px one gives 2400 * 2 / 10 = 480 px.
        findViewById<TextView>(R.id.buttonRecenterMap).maxWidth =
            if (isNarrow) screenWidth * 4 / 10 else screenWidth * 2 / 10
    }

    /**
     * Final, so subclasses cannot extend it. A new LayoutListener is added on every resume, and
     * the posted Listener runs only after the current main-thread message, this onResume included,
     * has finished.
     */
    final override fun onResume() {
        super.onResume()
        val statusBarHeight = findViewById<View>(R.id.buttonCheckAll)
        val layoutListener = LayoutListener(this, 1)
        val viewTreeObserver = statusBarHeight.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        Handler(Looper.getMainLooper())
            .post(Listener(this, 28))
    }
}
