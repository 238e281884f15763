/*
 * Binds a DriverBubbleOfferInfo onto the offer bubble layout. The constructor looks up each child
 * view once, styles the slide control, round button and address icons from ThemeConfig, and routes
 * clicks and touches to primaryListener and secondaryListener. Each bind call shows or hides views
 * through setTextOrHide, recolours for preorders and caps the customer name's width. It also
 * queues two follow-up tasks: a pre-draw ViewRectRunnable on the close area and a main-looper
 * TaggedRunnable with tag 6. The listeners are read when an event fires, so they can be set or
 * replaced at any time after construction.
 */
package bubble

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.view.ObservableFactory as ViewClicks
import ui.colors.ThemeConfig
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.widget.SlideToActionView
import com.lanviren.taxi.driver.widget.TimeLine
import drawables.DrawableLoader
import gestures.CloseTouchListener
import icons.IconType
import insets.WindowInsetsListener
import app.ui.OfferViewHolder
import app.bubble.TaggedRunnable
import app.driver.ui.ViewRectRunnable
import insets.WindowInsetsHelper as InsetsHelper
import androidx.core.view.OneShotPreDrawListener as PreDrawActions
import bubble.ShapeOutlineProvider as BubbleOutlineProvider
import app.booking.TimeRange as AppInfo

class DriverBubbleView(rootView: ViewGroup) {

    /**
     * Used only in bind, to measure the window width that caps the customer name.
     */
    private val windowManager: WindowManager = rootView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Most lookups are scoped to container. The touch area, close area, round button, scroll view
     * and other-offers container are looked up from rootView, so they may sit outside it.
     */
    private val container: ViewGroup = rootView.findViewById(R.id.container)
    private val etaView: TextView = container.findViewById(R.id.bubble_eta)
    private val distanceView: TextView = container.findViewById(R.id.bubble_distance)
    private val priceIcon: ImageView = container.findViewById(R.id.bubble_price_icon)
    private val priceMultiplierView: TextView = container.findViewById(R.id.bubble_price_multiplier)
    private val priceDivider: View = container.findViewById(R.id.bubble_price_divider)
    private val channelNameView: TextView = container.findViewById(R.id.channel_name)
    /**
     * bind fills this view with costType, not notes.
     */
    private val notesView: TextView = container.findViewById(R.id.bubble_order_type)
    private val additionalInfoView: TextView = container.findViewById(R.id.bubble_payment_method_view)
    private val detailsContainer = container.findViewById<View>(R.id.bubble_details_container)
    private val customerNameContainer: View = container.findViewById(R.id.customer_name_container)
    private val customerNameView: TextView = container.findViewById(R.id.customer_name_view)
    private val bonusContainer: View = container.findViewById(R.id.bubble_bonus_container)
    private val customerRatingContainer: View = container.findViewById(R.id.customer_rating_container)
    private val customerRatingView: TextView = container.findViewById(R.id.customer_rating_view)
    private val timeLine: TimeLine = container.findViewById(R.id.timeline)
    private val timeLineContainer: ViewGroup = container.findViewById(R.id.timeline_container)
    private val pickupContainer: ViewGroup = container.findViewById(R.id.bubble_pickup_container)
    private val pickupView: TextView = container.findViewById(R.id.bubble_pickup_view)
    /**
     * bind fills this view with arriveTimeAndDistance, and only for offers that are not preorders.
     */
    private val bonusView: TextView = container.findViewById(R.id.bubble_pickup_additional_information)
    private val stopContainer: ViewGroup = container.findViewById(R.id.bubble_stop_container)
    private val stopView: TextView = container.findViewById(R.id.bubble_stop_view)
    private val dropoffContainer: ViewGroup = container.findViewById(R.id.bubble_dropoff_container)
    private val dropoffView: TextView = container.findViewById(R.id.bubble_dropoff_view)
    private val acceptTextView: TextView = container.findViewById(R.id.bubble_accept_text_view)
    private val paymentContainer: ViewGroup = container.findViewById(R.id.bubble_payment_container)
    /**
     * bind fills this view with notes; a null value hides paymentContainer as a whole.
     */
    private val perMeasurementView: TextView = container.findViewById(R.id.bubble_per_measurement_view)
    private val tollRoadsView: TextView = container.findViewById(R.id.bubble_caution)
    private val slideToActionView: SlideToActionView = container.findViewById(R.id.bubble_slide_view)
    private val bubbleTouchArea: View = rootView.findViewById(R.id.bubble_touch_area)
    private val closeButtonArea: View = rootView.findViewById(R.id.close_driver_bubble_button)
    /**
     * bind fills this view with bonusForDriver, and hides bonusHintContainer when that value is
     * null.
     */
    private val arriveTimeView: TextView = container.findViewById(R.id.arrive_time_view)
    /**
     * bind fills this view with perMeasurementCost.
     */
    private val tripTimeView: TextView = container.findViewById(R.id.trip_time_view)
    /**
     * bind fills this view with tollRoadsText.
     */
    private val passengerNameView: TextView = container.findViewById(R.id.passenger_name_view)
    private val paymentMethodView: TextView = container.findViewById(R.id.payment_method_view)
    private val paymentIcon: ImageView = container.findViewById(R.id.payment_icon)
    private val paymentIconSecondary: ImageView = container.findViewById(R.id.payment_icon_secondary)
    /**
     * bind fills this view with bonusForDriverHint, which is never null.
     */
    private val perMeasurementCostView: TextView = container.findViewById(R.id.per_measurement_cost)
    private val bonusHintContainer: View = container.findViewById(R.id.bonus_hint_container)
    /**
     * bind calls only updateShadows on this holder, once at the start of each bind.
     */
    private val driverBubbleMenu: OfferViewHolder = OfferViewHolder(rootView.context, rootView.findViewById<ViewGroup>(R.id.other_offers_container))
    private val bottomLeftReceiptView = container.findViewById<View>(R.id.bubble_bottom_left_receipt)
    private val priceReceiptView = container.findViewById<View>(R.id.bubble_price_receipt)
    /** The receipt icon at the bottom left, shown only while the one beside the price gets no width (TaggedRunnable tag 6). */
    val extraViewA: View get() = bottomLeftReceiptView
    /** The receipt icon beside the price. */
    val extraViewB: View get() = priceReceiptView

    var timelineHolder: AppInfo? = null

    /**
     * Invoked by a click on the slide control. When the listener is null, the click does nothing.
     */
    var primaryListener : IndexedSupplier<Unit>? = null
    /**
     * Invoked by a round-button click and by the drag callback given to the touch-area listener.
     * When the listener is null, both events do nothing.
     */
    var secondaryListener : IndexedSupplier<Unit>? = null

    init {
        val roundButton: ImageView = rootView.findViewById(R.id.bubble_round_button)

        ViewClicks.setOnClick(slideToActionView) { primaryListener?.invoke() }
        ViewClicks.setOnClick(roundButton) { secondaryListener?.invoke() }

        val context = container.context
        val themeConfig: ThemeConfig = ThemeConfig.getInstance(context)
        // The outline provider together with clipToOutline clips every child of container to the
        // bubble's shape.
        container.outlineProvider = BubbleOutlineProvider(context, 0)
        container.clipToOutline = true
        container.findViewById<ImageView>(R.id.bubble_pickup_icon)
            .setImageDrawable(DrawableLoader.load(IconType.PICKUP, context, R.dimen.bubble_address_icon_size))
        container.findViewById<ImageView>(R.id.bubble_dropoff_icon)
            .setImageDrawable(DrawableLoader.load(IconType.DROPOFF, context, R.dimen.bubble_address_icon_size))
        // bind overwrites both colours on every call, so these values only show before the first
        // bind.
        slideToActionView.color = themeConfig.primary().h(2)
        slideToActionView.contentColor = themeConfig.primaryContentColor()

        // Circular background for the round button
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(ThemeConfig.getInstance(context).secondary().h(2))
        roundButton.background = drawable

        // The insets listener is installed only on API 29 (Q) and later; older versions get none
        // from this code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InsetsHelper.setInsetsListener(rootView, WindowInsetsListener(2, rootView, slideToActionView))
        }

        val scrollView = rootView.findViewById<ScrollView>(R.id.bubble_scroll_view)
        val touchSlop = context.resources.getDimensionPixelSize(R.dimen.bubble_touch_slop)
        val dragCallback: () -> Unit = { secondaryListener?.invoke() }
        val swipeDistance = context.resources.getDimension(R.dimen.bubble_swipe_distance)
        // TapTouchListener receives the slop and swipe distance read from resources, plus the
        // scroll view and slide control. Its callback invokes secondaryListener, the same action
        // as the round button.
        bubbleTouchArea.setOnTouchListener(
            TapTouchListener(touchSlop, dragCallback, swipeDistance, scrollView, slideToActionView)
        )
        closeButtonArea.setOnTouchListener(CloseTouchListener(this, 3))
    }

    companion object {
        /**
         * The text is assigned even when it is null, and only null hides the target: an empty
         * string stays VISIBLE. target can differ from tv, so a whole container can be hidden
         * while the text sits in a child.
         */
        private fun setTextOrHide(tv: TextView, text: String?, target: View) {
            tv.text = text
            target.visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }

    fun bind(driverBubbleOfferInfo: DriverBubbleOfferInfo) {

        // Runs before anything else in bind, on every call.
        driverBubbleMenu.updateShadows()

        val bubbleContext = container.context
        val themeConfig: ThemeConfig = ThemeConfig.getInstance(bubbleContext)

        val isPreorder = driverBubbleOfferInfo.isPreorder
        val tollRoadsText = driverBubbleOfferInfo.tollRoadsText
        val perMeasurementCost = driverBubbleOfferInfo.perMeasurementCost
        val cost = driverBubbleOfferInfo.cost
        val priceMultiplier = driverBubbleOfferInfo.priceMultiplier
        val tripTimeAndDistance = driverBubbleOfferInfo.tripTimeAndDistance
        val pickupPoint = driverBubbleOfferInfo.pickupPoint
        val customerRating = driverBubbleOfferInfo.customerRating
        val customerName = driverBubbleOfferInfo.customerName
        val bonusForDriver = driverBubbleOfferInfo.bonusForDriver
        val paymentMethods = driverBubbleOfferInfo.paymentMethodsForBubble

        // Preorders use the warning colour; all other offers use the primary colour.
        val textColor = when {
            isPreorder -> themeConfig.warning.color
            else       -> themeConfig.primary().h(2)
        }

        etaView.setTextColor(textColor)

        // Both branches set the size, so a reused view never keeps the previous offer's text size.
        if (isPreorder) {
            etaView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                etaView.context.resources.getDimension(R.dimen.text_top_panel_arrive),
            )
        } else {
            etaView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                etaView.context.resources.getDimension(R.dimen.text_super_ultra_large),
            )
        }

        // Arrival estimate
        setTextOrHide(
            tv = etaView,
            text = driverBubbleOfferInfo.estimationTimeOfArrival,
            target = etaView
        )
        // Like the other setTextOrHide calls, a null value leaves the view GONE rather than
        // showing stale text.
        setTextOrHide(
            tv = distanceView,
            text = driverBubbleOfferInfo.estimationDistanceOfArrival,
            target = distanceView
        )
        setTextOrHide(
            tv = priceMultiplierView,
            text = priceMultiplier,
            target = priceMultiplierView
        )
        // The icon and divider copy the multiplier's visibility, so these lines must follow the
        // call above. For example, a null priceMultiplier makes all three views GONE.
        priceIcon.visibility = priceMultiplierView.visibility
        priceDivider.visibility = priceMultiplierView.visibility

        // Channel name
        setTextOrHide(
            tv = channelNameView,
            text = driverBubbleOfferInfo.channelName,
            target = channelNameView
        )

        // Cost type
        setTextOrHide(
            tv = notesView,
            text = driverBubbleOfferInfo.costType,
            target = notesView
        )

        // Cost
        setTextOrHide(
            tv = additionalInfoView,
            text = cost,
            target = additionalInfoView
        )

        // Hide details container if empty
        if (
            cost == null
            && bonusForDriver == null
            && perMeasurementCost == null
            && priceMultiplier == null
            && paymentMethods.isHidden
            && tollRoadsText == null
        ) {
            // Hidden only when all six checks pass. One value such as tollRoadsText alone keeps
            // the container VISIBLE.
            detailsContainer.visibility = View.GONE
        } else {
            detailsContainer.visibility = View.VISIBLE
        }

        // customer name
        setTextOrHide(customerNameView, customerName, customerNameContainer)
        setTextOrHide(customerRatingView, customerRating, customerRatingContainer)

        // Integer math multiplies before dividing. For example, a 1080 px width gives 1080*4/10 =
        // 432 px, and 1081 px gives 4324/10 = 432 px.
        val size: Int
        // API 30 (R) and later read the current window bounds; older versions read the default
        // display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.getCurrentWindowMetrics()
            size = windowMetrics.getBounds().width() * 4 / 10
        } else {
            val metrics = DisplayMetrics()
            windowManager.getDefaultDisplay().getMetrics(metrics)
            size = metrics.widthPixels * 4 / 10
        }
        customerNameView.setMaxWidth(size)

        val timelineInfo = driverBubbleOfferInfo.timelineInfo
        // INVISIBLE, not GONE, keeps the timeline's space in the layout. With no range, setRange
        // is skipped and the old range stays hidden.
        timeLine.visibility = if (timelineInfo != null) View.VISIBLE else View.INVISIBLE
        if (timelineInfo != null) {
            timeLine.setRange(timelineInfo.minimum, timelineInfo.maximum)
        }

        // With no pickupPoint the whole block below is skipped, so the pickup, stop and dropoff
        // views keep whatever the previous bind set.
        timeLineContainer.visibility = if (pickupPoint != null) View.VISIBLE else View.GONE
        // Addresses
        if (pickupPoint != null) {
            setTextOrHide(pickupView, pickupPoint, pickupContainer)

            val stopPoint = driverBubbleOfferInfo.stopPoint
            setTextOrHide(
                tv = stopView,
                text = stopPoint,
                target = stopContainer
            )

            val dropoffPoint = driverBubbleOfferInfo.dropoffPoint
            setTextOrHide(
                tv = dropoffView,
                text = dropoffPoint,
                target = dropoffContainer
            )
        }

        // For non-preorders the view is VISIBLE even when arriveTimeAndDistance is null, in which
        // case its text is simply cleared.
        if (!isPreorder) {
            bonusView.text = driverBubbleOfferInfo.arriveTimeAndDistance
            bonusView.visibility = View.VISIBLE
        } else {
            bonusView.visibility = View.GONE
        }

        // Trip time & distance
        acceptTextView.visibility = if (tripTimeAndDistance != null) View.VISIBLE else View.GONE
        // Visibility is set before the text, but both come from the same value, so the order makes
        // no difference.
        acceptTextView.text = tripTimeAndDistance

        // Notes
        setTextOrHide(
            tv = perMeasurementView,
            text = driverBubbleOfferInfo.notes,
            target = paymentContainer
        )

        // Customer description
        if (customerName == null && customerRating == null) {
            // The container stays visible when either the name or the rating is present.
            bonusContainer.visibility = View.GONE
        } else {
            bonusContainer.visibility = View.VISIBLE
        }

        // Additional info
        setTextOrHide(
            tv = tollRoadsView,
            text = driverBubbleOfferInfo.additionalInfo,
            target = tollRoadsView
        )

        // This replaces the colours set in init, on every bind.
        val color: Int = if (isPreorder) {
            themeConfig.warning.color
        } else {
            themeConfig.positive.color
        }
        val contentColor: Int = themeConfig.neutral.h(9)

        slideToActionView.color = color
        slideToActionView.contentColor = contentColor
        // The slide control is disabled while isProcessing is true, so it cannot accept the offer
        // again mid-request.
        slideToActionView.isEnabled = !driverBubbleOfferInfo.isProcessing
        slideToActionView.text = driverBubbleOfferInfo.acceptText

        setTextOrHide(arriveTimeView, bonusForDriver, bonusHintContainer)
        // The hint text is always assigned, even when bonusHintContainer was just hidden.
        perMeasurementCostView.text = driverBubbleOfferInfo.bonusForDriverHint
        setTextOrHide(tripTimeView, perMeasurementCost, tripTimeView)
        setTextOrHide(passengerNameView, tollRoadsText, passengerNameView)

        // The OneShotPreDrawListener runs ViewRectRunnable once, just before the close area's next
        // draw, after layout reflects the content bound here. Every bind registers a new one.
        PreDrawActions.add(closeButtonArea, ViewRectRunnable(closeButtonArea, 1))

        // A hidden payment method removes both icons and the text. Otherwise the main icon is
        // always shown.
        if (paymentMethods.isHidden) {
            paymentIconSecondary.visibility = View.GONE
            paymentIcon.visibility = View.GONE
            paymentMethodView.visibility = View.GONE
        } else {
            paymentIcon.visibility = View.VISIBLE
            setTextOrHide(paymentMethodView, paymentMethods.text, paymentMethodView)
            // With text present, one icon sits beside it. Without text, the main and secondary
            // icons are shown side by side instead.
            if (paymentMethods.text != null) {
                paymentIcon.setImageDrawable(paymentIcon.context.getDrawable(paymentMethods.iconRes))
                paymentIconSecondary.visibility = View.GONE
            } else {
                paymentIconSecondary.visibility = View.VISIBLE
                paymentIcon.setImageDrawable(paymentIcon.context.getDrawable(paymentMethods.iconRes))
                paymentIconSecondary.setImageDrawable(paymentIconSecondary.context.getDrawable(paymentMethods.secondIconRes))
            }
        }

        // Posting to the main looper defers TaggedRunnable until after bind and the current
        // message finish, rather than running it inline.
        Looper.getMainLooper()
            .let { Handler(it).post(TaggedRunnable(this@DriverBubbleView, 6)) }
    }
}
