package bubble

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.driver.ui.LayoutChangeListener
import com.lanviren.taxi.driver.R
import logging.Logger

/**
 * The floating offer bubble: three overlay windows (a dim backdrop, the offer panel and the round
 * icon), all added by show() and removed by BubbleController.hide(). COLLAPSED shows the icon only,
 * EXPANDED the panel over the backdrop. show() needs the overlay permission, addView throws
 * without it; hidden windows stay added but untouchable.
 */
class BubbleWindow(context: Context) {
    companion object {
        @JvmField
        val windowType = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
    }

    /** The panel's binder and what runs once its fade-out ends (cleared by hide). */
    class Panel(@JvmField val binder: DriverBubbleView) {
        @JvmField var callback: Runnable? = null
    }

    val logger: Logger = Logger.create(BubbleWindow::class.java)
    @JvmField val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val container = LayoutInflater.from(context).inflate(R.layout.view_driver_bubble_icon, null) as ViewGroup
    private val panel = LayoutInflater.from(context).inflate(R.layout.view_driver_bubble, null) as ViewGroup
    @JvmField val overlayView = View(context).apply { setBackgroundColor(0x66000000) }
    @JvmField val layoutParams = params(ViewGroup.LayoutParams.WRAP_CONTENT, 0).apply { gravity = Gravity.TOP or Gravity.START }
    private val overlayParams = params(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    private val panelParams = params(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    @JvmField val layoutListener: View.OnLayoutChangeListener = LayoutChangeListener(this, 3)
    @JvmField val panelController: Lazy<Panel> = lazy(LazyThreadSafetyMode.NONE) { Panel(DriverBubbleView(panel)) }
    @JvmField var state = BubbleState.HIDDEN
    @JvmField var lastWidth = -1
    @JvmField var lastHeight = -1
    /** The offer the panel shows; null once none is bound (showBubble(null): an answered, closed or lapsed one). */
    @JvmField var info: DriverBubbleOfferInfo? = null
    /** Runs when the panel backdrop is tapped, after the panel collapses. */
    var onClick: (() -> Unit)? = null
    /** Runs when the close button is tapped. */
    var onClose: (() -> Unit)? = null

    private fun params(size: Int, flags: Int) = WindowManager.LayoutParams(size, size, windowType,
        flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT)

    fun iconView(): View = container
    fun panelView(): View = panel
    fun dismissButton(): View = panel.findViewById<View>(R.id.close_driver_bubble_button)!!
    fun getContainer(): ViewGroup = container
    /** The offer card, moved with the icon. */
    fun getContentView(): View = panel.findViewById<View>(R.id.container)!!
    fun getWindowFrame(rect: Rect) = container.getWindowVisibleDisplayFrame(rect)

    /** Left margin, a quarter down the visible frame. */
    fun computePosition(frame: Rect): Pair<Int, Int> =
        Pair(frame.left + (16 * container.resources.displayMetrics.density).toInt(), frame.top + frame.height() / 4)

    fun setPrimaryListener(listener: IndexedSupplier<Unit>?) {
        panelController.value.binder.primaryListener = listener
    }

    fun setSecondaryListener(listener: IndexedSupplier<Unit>?) {
        panelController.value.binder.secondaryListener = listener
    }

    /** Adds the three windows collapsed; does nothing while already shown. */
    fun show() {
        if (state != BubbleState.HIDDEN) return
        state = BubbleState.COLLAPSED
        overlayView.visibility = View.GONE
        panel.visibility = View.GONE
        windowManager.addView(overlayView, overlayParams)
        windowManager.addView(panel, panelParams)
        windowManager.addView(container, layoutParams)
        container.addOnLayoutChangeListener(layoutListener)
        panel.addOnLayoutChangeListener(layoutListener)
        container.setOnClickListener { setExpanded(info != null) }
        panel.setOnClickListener {
            setExpanded(false)
            onClick?.invoke()
        }
        dismissButton().setOnClickListener { onClose?.invoke() }
        getContentView().isClickable = true
    }

    /** Binds the offer, or collapses for none; only a new offer changes whether the panel is open. */
    fun showBubble(info: DriverBubbleOfferInfo?, isNew: Boolean, open: Boolean) {
        this.info = info
        if (info == null) {
            setExpanded(false)
            return
        }
        panelController.value.binder.bind(info)
        if (isNew) setExpanded(open)
    }

    /** Pops the icon in to draw the eye to a new offer; false stops it and leaves it at full size. */
    fun animateIn(animate: Boolean) {
        container.animate().cancel()
        if (animate) {
            container.scaleX = 0.5f
            container.scaleY = 0.5f
        }
        container.animate().scaleX(1f).scaleY(1f).setDuration(if (animate) 300L else 0L).start()
    }

    private fun setExpanded(expanded: Boolean) {
        if (state == BubbleState.HIDDEN || (state == BubbleState.EXPANDED) == expanded) return
        state = if (expanded) BubbleState.EXPANDED else BubbleState.COLLAPSED
        val controller = panelController.value
        if (expanded) {
            controller.callback = null
            setTouchable(true)
            overlayView.visibility = View.VISIBLE
            panel.visibility = View.VISIBLE
            panel.alpha = 0f
            panel.animate().alpha(1f).setDuration(200L).start()
        } else {
            val done = Runnable {
                overlayView.visibility = View.GONE
                panel.visibility = View.GONE
                setTouchable(false)
            }
            controller.callback = done
            panel.animate().alpha(0f).setDuration(200L).withEndAction { controller.callback?.run() }.start()
        }
    }

    private fun setTouchable(touchable: Boolean) {
        panelParams.flags = if (touchable) panelParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        else panelParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        windowManager.updateViewLayout(panel, panelParams)
    }
}
