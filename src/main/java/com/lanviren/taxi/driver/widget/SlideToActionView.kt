/*
 * Draws a slide-to-confirm bar: the user drags an arrow across the content area, and releasing
 * past halfway calls the stored click listener. A three-value state drives it: IDLE resets the
 * arrow and plays its idle animation, DRAGGING follows the finger, and MOVING_TO_IDLE animates the
 * arrow home, then returns to IDLE. setDraggingFraction maps the drag fraction onto the text,
 * cover and arrow alpha.
 */
package com.lanviren.taxi.driver.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import anim.AnimationEndListener
import com.lanviren.taxi.driver.R
import controls.RideEventHandler
import app.slider.SlideTranslationAnimation

class SlideToActionView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private var colorAnimator: ValueAnimator? = null

    /**
     * Only a change away from 0 animates: the background fades from its current ColorDrawable
     * color, or from 0 for any other drawable, to the new color over 500 ms. Later changes cancel
     * that fade and apply directly, and setting 0 re-arms the fade for the next color.
     */
    var color = 0
        set(value) {
            if (field != value) {
                val animated = field == 0
                field = value
                if (animated) {
                    val currentColor = ((background as? ColorDrawable)?.color ?: 0).takeIf { it != value }
                    if (currentColor != null) {
                        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, value).also {
                            it.duration = 500L
                            it.addUpdateListener { animator -> setBackgroundColor(animator.animatedValue as Int) }
                        }.also {
                            it.start()
                        }
                    }
                } else {
                    colorAnimator?.cancel()
                    setBackgroundColor(value)
                }
            }
        }

    private val textView by lazy { findViewById<TextView>(R.id.text)!! }
    private val coverView by lazy { findViewById<View>(R.id.cover)!! }
    private val disabledCoverView by lazy { findViewById<View>(R.id.disable_cover)!! }
    private val arrowView by lazy { findViewById<ImageView>(R.id.arrow)!! }
    private val tickView by lazy { findViewById<ImageView>(R.id.tick)!! }
    private val contentViewGroup by lazy { findViewById<ViewGroup>(R.id.slide_content)!! }
    private val sideMargin by lazy { resources.getDimension(R.dimen.margin_x2) }
    private val arrowIdleAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.view_slide_to_action_idle) }
    private var clickListener: OnClickListener? = null
    var onSlidingListener: ((fraction: Float) -> Unit)? = null
    /**
     * Space the arrow can travel. Example: 1000 px of content, a 32 px side margin and a 96 px
     * arrow give 1000 - 64 - 96 = 840 px.
     */
    private val maxSlideWidth get() = contentViewGroup.width - sideMargin * 2 - arrowView.width
    private var touchStartX = 0F
    private var slideFraction = 0F
    private var state = RideEventHandler.IDLE
        set(value) {
            field = value

            when (value) {
                RideEventHandler.IDLE -> {
                    // Assume initial state
                    setDraggingFraction(0F)
                    arrowView.translationX = 0F
                    arrowView.startAnimation(arrowIdleAnimation)
                }
                RideEventHandler.DRAGGING -> {
                    arrowView.clearAnimation()
                }
                RideEventHandler.MOVING_TO_IDLE -> {
                    val fromX  = arrowView.translationX
                    val toX = 0F

                    // Fades the overlays back along with the arrow: progress 0.5 after a release
                    // at 0.8 gives fraction 0.4.
                    val animation= SlideTranslationAnimation(context, fromX, toX) { progress ->
                        setDraggingFraction((1F - progress) * slideFraction)
                    }
                    animation.repeatCount = 0
                    animation.interpolator = DecelerateInterpolator()
                    animation.duration = 500L
                    animation.setAnimationListener(
                        AnimationEndListener { settleToIdle() }
                    )

                    arrowView.startAnimation(animation)
                    // The translation is zeroed now while the animation, started from fromX, draws
                    // the way back, so the arrow's resting place is the start.
                    arrowView.translationX = 0F
                }
            }
        }

    /**
     * Whether the halfway feedback has fired in this drag, so feedback plays once per crossing in
     * each direction.
     */
    private var hapticFired = false

    init {
        inflate(context, R.layout.view_slide_action, this)
        clipChildren = false
        clipToPadding = false
        textView.run {
            isSelected = true // Start marquee
        }
    }

    var text: String? = null
    set(value) {
        if (value != field) {
            field = value
            textView.text = value
        }
    }

    private var contentColorAnimator: ValueAnimator? = null

    /**
     * Follows the same rule as color, starting from the text's current color and applying to both
     * the text and the arrow tint.
     */
    var contentColor = 0
    set(value) {
        if (field != value) {
            val animated = field == 0
            field = value
            if (animated) {
                val currentColor = textView.currentTextColor.takeIf { it != value }
                if (currentColor != null) {
                    contentColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, value).also {
                        it.duration = 500L
                        it.addUpdateListener { animator -> applyContentColor(animator.animatedValue as Int) }
                    }.also {
                        it.start()
                    }
                }
            } else {
                contentColorAnimator?.cancel()
                applyContentColor(value)
            }
        }
    }

    fun applyContentColor(value: Int) {
        textView.setTextColor(value)
        arrowView.setColorFilter(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        state = RideEventHandler.IDLE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The whole view is excluded from system gestures, so a drag near a screen edge reaches
        // this view instead of the system back gesture.
        ViewCompat.setSystemGestureExclusionRects(
            this,
            listOf(Rect(0, 0, w, h))
        )

        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored while disabled, not visible or without room to slide
        if (!isEnabled || visibility != View.VISIBLE || maxSlideWidth < 0) return false

        // In right-to-left layouts the slide runs leftward, so offsets are negated; a finger
        // moving 100 px left counts as +100.
        val direction = if (isRtl) -1 else 1
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A drag can start anywhere in the view, not only on the arrow; returning true
                // keeps the following events coming here.
                state = RideEventHandler.DRAGGING
                touchStartX = event.x
                hapticFired = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == RideEventHandler.DRAGGING) {
                    val max = maxSlideWidth
                    val offsetX = (event.x - touchStartX) * direction
                    // Example with max 840: a 630 px move gives fraction 0.75, and a move
                    // backwards clamps to 0.
                    val adjustedX = offsetX.coerceIn(0F, max)
                    val fraction = adjustedX/max
                    setDraggingFraction(fraction)
                    arrowView.translationX = adjustedX * direction
                    val shouldFireHaptic = fraction > 0.5f
                    // Feedback is only given from Android R on and when enabled: one constant on
                    // passing above half and another on falling back to half or below; the first
                    // constant depends on whether the SDK is UPSIDE_DOWN_CAKE or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isHapticFeedbackEnabled) {
                        if (!hapticFired && shouldFireHaptic) {
                            hapticFired = true
                            performHapticFeedback(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    23
                                } else {
                                    16
                                }
                            )
                        } else if (hapticFired && !shouldFireHaptic) {
                            hapticFired = false
                            performHapticFeedback(17)
                        }
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (state == RideEventHandler.DRAGGING) {
                    val max = maxSlideWidth
                    val offsetX = (event.x - touchStartX) * direction
                    // slideFraction must be set before the state change, since the return
                    // animation reads it.
                    slideFraction = offsetX.coerceIn(0F, max) / max
                    // The arrow returns home in both outcomes; only a release beyond half, such as
                    // 0.6, calls the listener.
                    state = RideEventHandler.MOVING_TO_IDLE

                    if (slideFraction > 0.5f) {
                        clickListener?.onClick(this)
                    }
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                if (state == RideEventHandler.DRAGGING) {
                    val max = maxSlideWidth
                    val offsetX = (event.x - touchStartX) * direction
                    slideFraction = offsetX.coerceIn(0F, max) / max
                    state = RideEventHandler.MOVING_TO_IDLE
                }
                return true
            }
        }

        return false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling mid-drag sends the arrow home; the disabled cover is fully opaque while
        // disabled.
        if (!enabled && state == RideEventHandler.DRAGGING){
            state = RideEventHandler.MOVING_TO_IDLE
        }
        disabledCoverView.alpha = if (enabled) 0F else 1F
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is kept here and not passed to the base view, so plain taps don't trigger
        // it; only a completed slide does.
        clickListener = l
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Padding goes to the content group instead of this view; the tick keeps its own side and
        // top padding and takes only the bottom.
        contentViewGroup.setPadding(left, top, right, bottom)
        tickView.run {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }

    private fun settleToIdle() {
        // A drag begun while the arrow was still returning must not be reset by the ending
        // animation.
        if (state != RideEventHandler.DRAGGING)
            state = RideEventHandler.IDLE
    }

    private fun setDraggingFraction(fraction: Float) {
        // Text fades out over 0 to 0.5, the cover rises to 0.25 alpha over 0.5 to 1, and the arrow
        // fades over 0.8 to 1. Example at 0.9: text 0, cover 0.2, arrow 0.5.
        textView.alpha = 1F - fraction.coerceIn(0F, 0.5F) / 0.5F
        coverView.alpha = (fraction.coerceIn(0.5F, 1F) - 0.5F) / 0.5F * 0.25F
        arrowView.alpha = 1F - (fraction.coerceIn(0.8F, 1F) - 0.8F) / (1F - 0.8F)
        onSlidingListener?.invoke(fraction)
    }
}
