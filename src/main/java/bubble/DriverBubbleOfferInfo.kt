/*
 * Holds every value the driver offer bubble shows, in one immutable data class.
 * DriverBubbleView.bind hides the matching view for each nullable field that is null. isProcessing
 * and isPreorder switch the accept control's state and colours, and bonusForDriverHint is always
 * assigned.
 */
package bubble

import app.booking.TimeRange

data class DriverBubbleOfferInfo(
    val timelineInfo: TimeRange?,
    val costType: String?,
    val cost: String?,
    val estimationTimeOfArrival: String?,
    val estimationDistanceOfArrival: String?,
    val priceMultiplier: String?,
    val channelName: String?,
    val notes: String?,
    val additionalInfo: String?,
    val pickupPoint: String?,
    val stopPoint: String?,
    val dropoffPoint: String?,
    val acceptText: String?,
    val isProcessing: Boolean,
    val isPreorder: Boolean,
    val customerName: String?,
    val customerRating: String?,
    val bonusForDriverHint: String,
    val bonusForDriver: String?,
    val perMeasurementCost: String?,
    val paymentMethodsForBubble: PaymentMethods,
    val tollRoadsText: String?,
    val arriveTimeAndDistance: String?,
    val tripTimeAndDistance: String?
)
