/*
 * Drives a floating offer bubble. showOffer turns a Trip into a DriverBubbleOfferInfo with its
 * countdown, price, distances, partner and payment details, and hands it to the current
 * BubbleWindow. hide tears down the window's views, and remove clears one offer that has been
 * answered. Formatters, strings, the clock and the sound player are resolved lazily through
 * IndexedSupplier by index. showOffer does nothing until a bubble is assigned and isShown is true.
 * pendingOffer keeps the last offer, so a repeat call with the same id updates the bubble in
 * place, while a new id animates in, plays sound and posts autoShowTask.
 */
package bubble

import app.analytics.Analytics
import app.init.SoundManager
import app.api.Partner
import app.bubble.OrderActionCallback
import app.booking.TimeRange
import app.common.IndexedFunction
import app.common.IndexedPairFunction
import app.driver3.DriverSessionViewModel
import app.ids.OrderIds
import app.localization.LocalizedText as Labels
import app.localization.LocalizedText
import app.messages.ChargeTiming
import app.money.DateFormatter
import app.money.MoneyFormatter
import app.money.NumberFormatter
import app.money.PriceFormatter
import app.data.result.ResultBuilder
import app.logging.BookingType
import app.offer.OfferLabel
import app.trips.Trip
import app.payment.displayIcon
import app.payments.PaymentMethodMapper
import app.tariff.TariffTitles
import app.util.TextJoiner
import app.util.CustomerTexts
import app.util.RouteSnapshot
import plural.PluralRules
import com.lanviren.taxi.driver.DriverApp
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * appContext is used for SoundManager and tariff titles. serviceActor supplies the state holders
 * that the lazy properties and the formatting calls read.
 */
class BubbleController(val appContext: DriverApp, val serviceActor: DriverSessionViewModel) {

  companion object {
    /**
     * Companion state, so one flag is shared by every controller. Each assignment also copies the
     * value into visible, which keeps the two in step as long as visible is not written on its
     * own.
     */
    var isShown = false
      set(value) {
        field = value
        visible = value
      }

    /** isShown as Java reads it (a static field: LogoutHandler's "bubble hidden" check); set with it. */
    @JvmField
    var visible = false

    // Picks the icon by the payment type's position in its enum.
    fun paymentIconId(partner: Partner): Int {
      // Only ordinals 1, 3, 5, 6 and 7 get their own value; every other ordinal, THIRD_PARTY
      // included, falls to the default. Reordering Partner's constants silently changes the
      // result.
      return when (partner.ordinal) {
        1 -> 2131165689
        3 -> 2131165865
        5 -> 2131165880
        6 -> 2131165709
        7 -> 2131165659
        else -> 2131165695
      }
    }
  }

  /**
   * Bound to the main looper, so the timeout and auto-show tasks run on the UI thread, where the
   * bubble views live.
   */
  val handler = Handler(Looper.getMainLooper())
  /**
   * Both tasks are the same BubbleTask class, told apart only by the index passed here. They are
   * posted and cancelled by showOffer and remove.
   */
  val timeoutTask = BubbleTask(this, 0)
  val autoShowTask = BubbleTask(this, 1)
  /**
   * Each property is built on first access by IndexedSupplier's branch for that index. For
   * example, index 4 returns stateHolder.strings() and index 8 returns the SoundManager instance.
   */
  val strings: LocalizedText by lazy(IndexedSupplier(this, 4))
  val dateFormatter: DateFormatter by lazy(IndexedSupplier(this, 13))
  val numberFormatter: NumberFormatter by lazy(IndexedSupplier(this, 0))
  val distanceFormatter: PriceFormatter by lazy(IndexedSupplier(this, 1))
  val priceFormatter: MoneyFormatter by lazy(IndexedSupplier(this, 2))
  val labels: Labels by lazy(IndexedSupplier(this, 3))
  val paymentMethodMapper: PaymentMethodMapper by lazy(IndexedSupplier(this, 5))
  val pluralRules: PluralRules by lazy(IndexedSupplier(this, 6))
  val clock: RouteSnapshot by lazy(IndexedSupplier(this, 7))
  val overlayController: SoundManager by lazy(IndexedSupplier(this, 8))
  /**
   * Index 14 has no branch of its own in IndexedSupplier, so it falls to the else case and returns
   * warmupState.get().
   */
  val lookup: ResultBuilder by lazy(IndexedSupplier(this, 14))

  var bubble: BubbleWindow? = null
  /**
   * The offer currently on the bubble. Its id decides whether the next showOffer counts as a new
   * offer, and remove only acts when the ids match.
   */
  var pendingOffer: Trip? = null

  /**
   * These are invoked by IndexedSupplier's action branches 10, 11 and 12, after the sound has been
   * stopped. A null callback is simply skipped.
   */
  var onAccept: OrderActionCallback? = null
  var onReject: OrderActionCallback? = null
  var onExpire: OrderActionCallback? = null

  fun hide() {
    // Repeated calls return here, and setting isShown to false also clears the Java-visible flag.
    if (!isShown) return
    isShown = false
    val b = bubble
    if (b != null) {
      val overlayView = b.overlayView
      val layoutListener = b.layoutListener
      val windowManager = b.windowManager
      try {
        // The state is set to HIDDEN before any view is removed, so a second pass over the same
        // window skips the removal work.
        if (b.state != BubbleState.HIDDEN) {
          b.state = BubbleState.HIDDEN
          b.iconView().visibility = View.GONE
          b.iconView().removeOnLayoutChangeListener(layoutListener)
          b.iconView().setOnClickListener(null)
          windowManager.removeView(b.iconView())
          overlayView.visibility = View.GONE
          windowManager.removeView(overlayView)
          b.panelController.value.callback = null
          b.panelView().visibility = View.GONE
          b.panelView().removeOnLayoutChangeListener(layoutListener)
          b.panelView().setOnClickListener(null)
          b.dismissButton().setOnClickListener(null)
          windowManager.removeView(b.panelView())
          Analytics.log("Bubble_Hide")
        }
      } catch (e: Throwable) {
        // A throw partway through leaves the later removals undone. The bubble is still dropped
        // and the sound is still stopped below.
        b.logger.error("Error on hiding bubble.", e)
      }
    }
    // With bubble set to null, showOffer returns early until a new window is assigned.
    bubble = null
    overlayController.stop()
  }

  /**
   * Drops the offer from the bubble once it is answered (rejected): the pending timeout and
   * auto-show are cancelled, the bubble collapses and the sound stops. Another offer is left alone.
   */
  fun remove(offer: Trip) {
    // A null pendingOffer never matches, so a stale or unknown offer leaves the bubble untouched.
    if (pendingOffer?.id != offer.id) return
    pendingOffer = null
    handler.removeCallbacks(timeoutTask)
    handler.removeCallbacks(autoShowTask)
    bubble?.showBubble(null, false, false)
    overlayController.stop()
  }

  fun showOffer(offer: Trip) {
    // Both guards are needed: a window can exist while the controller is flagged hidden.
    val b = bubble ?: return

    if (!isShown) {
      return
    }

    // Any earlier timeout is cancelled, so at most one stays pending and it matches the timer
    // computed below.
    handler.removeCallbacks(timeoutTask)

    val expired = offer.cancelInfo != null
    // With no previous offer, the comparison is null against an id, so the first offer always
    // counts as new.
    val isNewOffer = pendingOffer?.id != offer.id
    pendingOffer = offer

    // An offer that carries cancelInfo collapses the bubble, cancels auto-show and silences the
    // sound. The timeout was already cancelled above, so nothing is left scheduled.
    if (expired) {
      b.showBubble(null, false, false)
      handler.removeCallbacks(autoShowTask)
      b.animateIn(false)
      overlayController.stop()
      return
    }

    val tariff = offer.tariff()
    val orderPrice = offer.price()
    // The price shows when the tariff or its showCost is absent, or when showCost is ALWAYS, and
    // only if the offer has a price.
    val showPrice = (tariff?.showCost == null || tariff.showCost == ChargeTiming.ALWAYS) && orderPrice != null
    // Both values are lazy, so they are only computed if a condition below reaches them. For
    // preorders, the isPreorder() check short-circuits before either is read.
    val showPartnerInfo = lazy(IndexedFunction(offer, 21))
    val arrivalTimeHidden = lazy(IndexedPairFunction(4, offer, this))

    val now = clock.now()

    // Countdown shown on the bubble: total time and time left.
    val timer = if (offer.isPreorder()) {
      // Example: start 1000, deadline 31000, now 11000 gives TimeRange(30000, 20000). Without a
      // start time the total is 0, and once the deadline has passed there is no timer.
      val deadline = offer.endTime()
      if (deadline != null) {
        val limitTime = offer.startTime()?.let { deadline - it } ?: 0L
        val stageTime = deadline - now
        if (stageTime > 0) TimeRange(limitTime, stageTime) else null
      } else {
        // Without an end time, a preorder gets a fixed 15-second window from its start. Example:
        // start 0, now 5000 gives TimeRange(15000, 10000). With no start time, timeLeft is 0 and
        // there is no timer.
        val timeLeft = offer.startTime()?.let { (15 * 1000L) - (now - it) } ?: 0L
        if (timeLeft > 0) TimeRange(15 * 1000L, timeLeft) else null
      }
    } else {
      if (!offer.isFixed() && 
             offer.endTime() != null && 
             now < offer.endTime()!!) {
        val endTime = offer.endTime() ?: 0L
        val interval = offer.startTime()?.let { endTime - it } ?: 0L
        var deadline = endTime - now
        // The time left is capped at the full interval. Example: start 10000, end 30000, now 5000
        // gives 25000, capped to 20000. With no start time the interval is 0, so the time left is
        // capped to 0 and no timeout is posted later.
        if (deadline > interval) deadline = interval
        
        TimeRange(interval, deadline)
      } else {
        null
      }
    }

    val orderSticker = OfferLabel.build(offer, strings)
    // Preorders always get the formatted elapsed time. Only instant offers consult
    // arrivalTimeHidden.
    val arrivalTimeText = if (!offer.isPreorder() && (arrivalTimeHidden.value as Boolean)) {
      strings.arrivalTimeHiddenText()
    } else {
      OfferLabel.formatElapsedTime(offer, strings, dateFormatter)
    }

    val orderCost = offer.orderDetails()?.cost
    val tripTime = offer.tripTime()
    val tripDistance = offer.tripDistance()
    val arriveTime = offer.arriveTime()
    val arriveDistance = offer.arriveDistance()
    // The arrival text is the preorder time for preorders. Otherwise arriveTime is raised to at
    // least 60000 before formatting, so 20000 shows as 60000, and "?" is used when there is none.
    // The pickup distance only shows from 100 upward.
    b.showBubble(DriverBubbleOfferInfo(
        timer,
        when {
          showPrice -> {
            // A fixed-price offer gets the fixed-price label; any other shown price gets "~".
            if (offer.hasFixedPrice()) labels.fixedPriceText() else "~"
          }
          else -> null
        },
        if (showPrice) OfferLabel.formatAmount(offer, priceFormatter) else null,
        if (offer.isPreorder()) numberFormatter.timeFormat.format(offer.preorderTime()) else offer.arriveTime()?.let { dateFormatter.formatDuration(Math.max(it, 60 * 1000L)) } ?: "?",
        serviceActor.stateHolder.measureFormatter(null).let { formatter -> offer.arriveDistance()?.let { if (it >= 100) formatter.format(it) else null } },
        when {
          !offer.isPreorder() -> {
            val multiplier = offer.multiplier()
            // The surcharge multiplier is hidden at 1.0 or below, and always hidden for preorders.
            if (multiplier > 1.0) distanceFormatter.format(multiplier) else null
          }
          else -> {
            null
          }
        },
      tariff?.let { TariffTitles.title(it.vehicleType, it.tariffType, it.name, appContext) },
      offer.channelName(),
      arrivalTimeText,
      lookup.find(offer.customerId())?.displayName(),
        if (offer.isPreorder() || (showPartnerInfo.value as Boolean)) {
          // The partner text and partner name share one condition, so they always appear together.
          OfferLabel.partnerText(offer, lookup, labels, pluralRules)
        } else {
          null
        },
        if (offer.isPreorder() || (showPartnerInfo.value as Boolean)) {
          lookup.find(OrderIds.partnerId(offer.orderDetails(), null))?.displayName()
        } else {
          null
        },
      strings.offerTitle(),

      offer.isProcessing,
      offer.isPreorder(),

      offer.extras?.customerDetails?.let { CustomerTexts.format(it.summary) },
      orderSticker?.text,
      strings.BonusForDriver_plus_bonus(),
        orderCost?.let { priceFormatter.format(it) },
        if (offer.extras?.perMeasurementCost != null && !offer.isPreorder()) TextJoiner.join(
          priceFormatter.format(offer.extras?.perMeasurementCost!!.cost),
          "/",
          serviceActor.stateHolder.measureFormatter(offer.extras?.perMeasurementCost!!.measurement).unit
        ) else null,
        PaymentMethods().also {
          // When there are no order details, or the list is empty, the PaymentMethods stays at its
          // defaults.
          val orderPayments = offer.orderDetails()?.let { orderDetails -> orderDetails.paymentMethods ?: ArrayList() }
          if (orderPayments?.isNotEmpty() == true) {
            if (orderPayments.size == 1) {
              // A single third-party method only sets the flag and gets no icon.
              if (orderPayments.get(0).paymentMethodType == Partner.THIRD_PARTY) {
                it.isThirdParty = true
              } else {
                it.isThirdParty = false
                it.iconId = paymentIconId(orderPayments.get(0).paymentMethodType)
                it.paymentIcon = orderPayments[0].displayIcon(paymentMethodMapper)
              }
            } else {
              // With two or more methods, only the first two get icons and the single display icon
              // is cleared. Any further entries are ignored.
              it.isThirdParty = false
              it.paymentIcon = null
              it.iconId = paymentIconId(orderPayments.get(0).paymentMethodType)
              it.secondIconId = paymentIconId(orderPayments.get(1).paymentMethodType)
            }
          }
        },
        if (offer.hasTollRoads()) strings.tollRoadsText() else null,
        if (arriveDistance != null && arriveTime != null) strings.arrivalSummary(dateFormatter.formatDuration(arriveTime), serviceActor.stateHolder.measureFormatter(null).format(arriveDistance)) else null,
        if (tripDistance != null && tripTime != null) strings.tripSummary(dateFormatter.formatDuration(tripTime), serviceActor.stateHolder.measureFormatter(null).format(tripDistance)) else null,
    ), isNewOffer, true)
    
    // Auto-show is posted one second after a new offer appears. remove and expired offers cancel
    // it.
    if (isNewOffer) {
      b.animateIn(true)
      handler.postDelayed(autoShowTask, 1000)
    }
    // The sound starts only for a new offer with a running timer; the timeout is scheduled
    // whenever the timer runs.
    if (timer == null) {
      overlayController.stop()
    } else {
      if (isNewOffer) {
        val bookingType = if (offer.isPreorder()) BookingType.PRE_BOOKING else BookingType.INSTANT_BOOKING
        overlayController.play(bookingType)
      }
      // A remaining time of 0, for example when there is no start time, posts no timeout.
      timer.remaining.let { remains ->
        if (remains > 0) {
          handler.postDelayed(timeoutTask, remains)
        }
      }
    }
  }
}
