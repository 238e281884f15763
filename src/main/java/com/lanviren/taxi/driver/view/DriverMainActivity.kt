/*
 * Runs the driver's main screen. onCreate inflates an outer layout, nests a second layout inside
 * its content container and attaches the result. It then pads edge views for window insets, wires
 * click listeners and styles the header. Views and helpers come by index from
 * MainActivityViewProvider and MainDialogFactory, each behind its own lazy, so none is built until
 * first read, and that read must follow setContentView. Many indexes are wrapped twice, as a
 * Kotlin lazy property and as a @JvmField LazyDelegate, and the two wrappers hold separate
 * provider instances. Every resume hands the options card and a guideline to TripManager, and
 * location callbacks go through the map fragment.
 */
package com.lanviren.taxi.driver.view

import app.pix.keyregistration.DispatchConsumer as ConsentSettings
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.screen.LazyViewActivity
import app.lazy.LazyDelegate
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import holders.LinkHolder
import insets.WindowInsetsHelper
import layout.MarginHolder
import listeners.ActionClickListener
import app.driver.factory.ActivityHost
import app.maps.layer.LocationCallback
import app.driver.ui.InsetsPaddingListener
import app.driver.ui.MainActivityViewProvider
import app.driver.ui.MainDialogFactory
import app.driver.ui.MainSwitchClickListener
import app.driver.ui.MultiTaskRunnable as TopGuidelineUpdater
import ui.colors.ThemeConfig
import viewtasks.TripManager
import app.map.view.BooleanField
import com.lanviren.taxi.driver.R

/**
 * As ActivityHost it does not handle location callbacks itself but routes them to the map
 * fragment.
 */
class DriverMainActivity : LazyViewActivity(), ActivityHost {

    /**
     * Map requests are forwarded to the map fragment, which must therefore be a BaseMapFragment.
     */
    override fun setLocationCallback(callback: LocationCallback) {
        (mapFragment.value as BaseMapFragment).requestMap(callback)
    }

    /**
     * moveTaskToBack(true) moves the whole task behind others even when this activity is not its
     * root, so the activity and its state stay alive. Before Android 12 the default handling
     * finishes it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On Android 12 and later the task is sent to the background instead of finishing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both setLocationCallback and onCreate read this with a cast to BaseMapFragment, so provider
     * index 26 must yield that type or either call throws ClassCastException.
     */
    @JvmField val mapFragment: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 26))

    val view5 by lazy(MainActivityViewProvider(this, 5))

    /**
     * Cast to ImageViewWithIndicator in onCreate, where its clicks go through ActionClickListener
     * to the ConsentSettings action of kind 19.
     */
    @JvmField val indicatorButton: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 16))

    val view18 by lazy(MainActivityViewProvider(this, 18))

    val view19 by lazy(MainActivityViewProvider(this, 19))

    val view20 by lazy(MainActivityViewProvider(this, 20))

    val view21 by lazy(MainActivityViewProvider(this, 21))

    val view22 by lazy(MainActivityViewProvider(this, 22))

    val view23 by lazy(MainActivityViewProvider(this, 23))

    val view24 by lazy(MainActivityViewProvider(this, 24))

    val view27 by lazy(MainActivityViewProvider(this, 27))

    val view28 by lazy(MainActivityViewProvider(this, 28))

    @JvmField val titleField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 29))

    val view0Dialog by lazy(MainDialogFactory(this, 0))

    val view1Dialog by lazy(MainDialogFactory(this, 1))

    val view0 by lazy(MainActivityViewProvider(this, 0))

    /**
     * Cast to TextView in onCreate, which gives it a rounded background coloured from the theme's
     * secondary palette.
     */
    val headerView by lazy(MainActivityViewProvider(this, 1))

    val view2 by lazy(MainActivityViewProvider(this, 2))

    val view3 by lazy(MainActivityViewProvider(this, 3))

    val view4 by lazy(MainActivityViewProvider(this, 4))

    val view6 by lazy(MainActivityViewProvider(this, 6))

    @JvmField val toggleButton: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 7))

    @JvmField val clickHolder: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 8))

    @JvmField val statusSwitch: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 9))

    /**
     * This and secondButton are cast to TextView in onCreate, where they get
     * MainSwitchClickListener kinds 0 and 1 respectively.
     */
    val firstButton by lazy(MainActivityViewProvider(this, 10))

    val secondButton by lazy(MainActivityViewProvider(this, 11))

    /**
     * Unlike its neighbours, this lazy invokes the provider itself and casts at once, so a
     * non-View from index 12 fails on first read rather than at a later cast; secondaryToggleView
     * returns it.
     */
    val switchLayout: View by lazy { MainActivityViewProvider(this, 12)() as View }

    val view13 by lazy(MainActivityViewProvider(this, 13))

    val view14 by lazy(MainActivityViewProvider(this, 14))

    val view15 by lazy(MainActivityViewProvider(this, 15))

    val view17 by lazy(MainActivityViewProvider(this, 17))

    // The slots that Java readers (ActivityAccessor, ActivityFieldExtractor) take by field name;
    // each uses the provider index of the view it names.
    @JvmField val firstAddressField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 5))

    @JvmField val secondAddressField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 28))

    @JvmField val firstTextField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 0))

    @JvmField val secondTextField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 22))

    @JvmField val thirdTextField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 23))

    @JvmField val fourthTextField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 24))

    @JvmField val firstBooleanField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 14))

    @JvmField val secondBooleanField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 17))

    @JvmField val thirdBooleanField: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 19))

    /**
     * Wraps MainDialogFactory index 1, as view1Dialog does, but through a separate factory object,
     * so the two wrappers do not share a factory.
     */
    @JvmField val flagField: Lazy<Any?> = LazyDelegate(MainDialogFactory(this, 1))

    @JvmField val secondaryToggleButton: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 4))

    @JvmField val mainSwitchHolder: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 13))

    @JvmField val valueTextHolder: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 15))

    @JvmField val imageIndicatorVisibility: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 18))

    @JvmField val chatList: Lazy<Any?> = LazyDelegate(MainActivityViewProvider(this, 20))

    /** The status switch: its clicks drive the seek bar toggle (MainActivityToggleButton). */
    val toggleView: View get() = statusSwitch.value as View

    /** The switch layout: its clicks drive the seek bar layout toggle (SecondaryToggleButton). */
    val secondaryToggleView: View get() = switchLayout

    /** The text of the new preorders notice (the dialog block under the options). */
    val newPreordersView: TextView get() = findViewById(R.id.main_dialog_text)

    /** Set in onCreate, once the content view is in place. */
    var linkHolder: LinkHolder? = null

    /** The side menu (the drawer layout around the screen, and its drawer), found on first read. */
    val drawerHolder: DrawerHolder by lazy {
        // Runs on first read. If that read comes before setContentView in onCreate, the lookups
        // find nothing, and the null reaches the non-null constructor parameters, which throw.
        DrawerHolder(findViewById(R.id.main_drawer_layout), findViewById(R.id.main_drawer))
    }

    /** The side menu's drawer layout and the drawer view it opens and closes. */
    class DrawerHolder(@JvmField val drawerLayout: androidx.drawerlayout.widget.DrawerLayout, @JvmField val drawerView: View)

    /**
     * Order matters here. The layout must be attached before any findViewById or lazy view read
     * below, and linkHolder is only created once the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Set right after super.onCreate, before any layout is inflated or attached.
         */
        edgeToEdge = true

        val inflater = layoutInflater
        /**
         * The root is inflated with no parent. A second layout is then inflated straight into the
         * root's content container with attachToRoot true, so both are in one tree before
         * setContentView attaches it.
         */
        val root = inflater.inflate(2131492898, null)
        val content = root.findViewById<ViewGroup>(2131296959)
        inflater.inflate(2131492986, content, true)
        setContentView(root)

        /**
         * These lookups come after setContentView, since only then are the views in the activity's
         * hierarchy. Each view gets its own integer and flag for WindowInsetsHelper.
         */
        WindowInsetsHelper.applyPadding(findViewById<View>(2131297462), 4, false)

        WindowInsetsHelper.applyPadding(findViewById<View>(2131296986), 8, true)

        WindowInsetsHelper.applyPadding(findViewById<View>(2131296687), 10, true)

        /**
         * With !!, a missing id fails here with NullPointerException instead of inside
         * applyInsetPadding. Each panel's padding at this moment becomes its base.
         */
        val topPanel = findViewById<View>(2131296990)!!
        applyInsetPadding(topPanel)

        val bottomPanel = findViewById<View>(2131296979)!!
        applyInsetPadding(bottomPanel)

        linkHolder = LinkHolder(this@DriverMainActivity)

        (indicatorButton.value as ImageViewWithIndicator).setOnClickListener(
            ActionClickListener(ConsentSettings(this, 19))
        )

        (mapFragment.value as BaseMapFragment).bindMapButton(findViewById<ImageView>(2131296985))

        val header = headerView as TextView
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.RECTANGLE
        bg.setColor(ThemeConfig.getInstance(this).secondary().h(2))
        /**
         * getDimension returns unrounded pixels as a Float, which is what cornerRadii takes.
         */
        val radius = resources.getDimension(2131100538)
        /**
         * cornerRadii takes eight floats, an x and a y radius for each of the four corners, so
         * every corner gets the same rounding. A radius of 12.0 gives eight entries of 12.0.
         */
        bg.cornerRadii = FloatArray(8) {
            radius
        }
        header.background = bg

        (firstButton as TextView).setOnClickListener(MainSwitchClickListener(this, 0))
        (secondButton as TextView).setOnClickListener(MainSwitchClickListener(this, 1))
    }

    /**
     * Runs on every resume, so the guideline is recomputed each time the screen returns. The card,
     * this activity, the guideline and the pixel size go into TopGuidelineUpdater, which is passed
     * to TripManager.runAfterLayout along with the card.
     */
    override fun onResume() {
        super.onResume()

        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero
        // dimension.
        val dimensionPx = resources.getDimensionPixelSize(2131100552)
        val topGuide = findViewById<Guideline>(2131296981)
        val optionsCard = findViewById<View>(2131296687)

        TripManager.runAfterLayout(
            optionsCard,
            TopGuidelineUpdater(
                optionsCard,
                this,
                topGuide,
                dimensionPx
            )
        )
    }

    companion object {

        /** Slot 25: the header bar as a field that can be shown or hidden. */
        @JvmStatic
        fun createView(activity: DriverMainActivity): Any = BooleanField(activity, R.id.main_header_bar)

        /**
         * Snapshots the view's current padding into a MarginHolder and hands it, with a pixel
         * dimension, to an InsetsPaddingListener. Padding changed after this call is not in the
         * snapshot, so call this once the view's layout padding is final.
         */
        @JvmStatic
        fun applyInsetPadding(view: View) {
            val distancePx = view.resources.getDimensionPixelSize(2131100542)

            val margins = MarginHolder(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )

            WindowInsetsHelper.setInsetsListener(
                view,
                InsetsPaddingListener(margins, distancePx)
            )
        }
    }
}
