package app.driver

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.api.Location2
import app.events.OrderEvent
import app.map.OrderStates
import app.messages.ConfigValue
import app.messages.OrderState
import app.trips.ActiveTrip
import cancellation.CancellationFlow
import intents.IntentLauncher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.BehaviorSubject
import tracking.TrackerApi
import java.util.Optional

/**
 * The trip screen's (DriverOnTheWayController) steps in its streams, by kind.
 * Tests: 13, the order was cancelled; 7, a tracked position of the client is shown (only before the
 * ride).
 * Streams: 16, 17 and 18 hand on the order that left the trip (cancelled, at its payment,
 * finished); 2 opens the driver's maps app on a stop's point (a Location2) and ends.
 * Consumers: 19, 0 and 1 close the screen once the order has left the trip; 12 takes an update of
 * the driver's orders (this order's goes to orderEvents, and a new trip state changes the stage);
 * 14 marks the order's chat unread (a Boolean, any other chat event counts as unread); 15 takes the
 * driver's profile (its SOS numbers, comma separated); 6 redraws the order after the driver's
 * status changed; 8 takes the driver's location; 9 the linked order (an Optional); 3 and 5 show
 * the progress when a status change starts; 10 makes the stop the driver picked on the map the
 * next one; 11 keeps the traffic button in step with the map.
 */
class ControllerCallback(@JvmField val owner: DriverOnTheWayController, @JvmField val kind: Int) :
    Predicate<Any?>, Function<Any?, Observable<Any>>, Consumer<Any?> {

    override fun test(value: Any?): Boolean = when (kind) {
        13 -> OrderStates.cancelledStates.contains((value as ActiveTrip).status())
        7 -> value is TrackerApi.TrackedPosition && owner.status != OrderState.TRANSFERRING
        else -> throw IllegalStateException("ControllerCallback kind $kind is no test")
    }

    override fun apply(value: Any?): Observable<Any> = when (kind) {
        16, 17, 18 -> Observable.just(value!!)
        2 -> Observable.fromAction {
            val point = value as Location2
            val context = owner.attachedView as? Context
            if (context != null) {
                val coordinates = "" + point.latitude + "," + point.longitude
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$coordinates?q=$coordinates"))
                IntentLauncher.launch(context, intent, 2131820670)
            }
        }
        else -> throw IllegalStateException("ControllerCallback kind $kind is no stream")
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            19, 0, 1 -> owner.close()
            12 -> {
                val trip = value as? ActiveTrip ?: return
                if (trip.getId() != owner.order.getId()) return
                (owner.orderEvents as BehaviorSubject<Any>).onNext(trip)
                val status = trip.status()
                if (status != owner.status && isStage(status)) {
                    owner.stage?.onDestroy()
                    owner.status = status
                    owner.stageValue = trip.stageProgress()
                    owner.stage = stageOf(status)
                    owner.setSwipeEnabled(true)
                    // The slider shows the new stage's step.
                    owner.updateSwipeValue()
                }
                owner.updateOrderViews()
            }
            14 -> {
                owner.hasUnreadOrderMessages = value as? Boolean ?: true
                owner.updateUnreadMessages()
            }
            15 -> {
                val phones = (value as ConfigValue).sosPhone
                owner.sosPhones.clear()
                if (phones != null) {
                    for (phone in phones.split(",")) {
                        if (phone.isNotBlank()) owner.sosPhones.add(phone.trim())
                    }
                }
                owner.update(OrderEvent.SHOW_EMERGENCY_ACTION, owner.sosPhones.isNotEmpty())
            }
            6 -> owner.updateOrderViews()
            8 -> {
                owner.driverLocation = value as Location2
                owner.pricingInfo = value
                owner.paymentDetails = owner.routeMap.passengerLocation ?: owner.routeMap.startPoint
                owner.stage?.refresh()
            }
            9 -> {
                val linked = (value as Optional<*>).orElse(null) as ActiveTrip?
                if (linked?.getId() == owner.linkedOrder?.getId()) return
                owner.linkedOrder = linked
                owner.linkedCancellation = if (linked == null) null else CancellationFlow(
                    owner, linked, ControllerAction(owner, 4, 0.toByte()),
                    OrderEvent.REQUEST_LINKED_CANCELLATION_REASON, OrderEvent.REQUEST_CONFIRM_LINKED_CANCELLATION
                )
                owner.routeMap.setLinkedOrder(linked)
                owner.updateOrderViews()
            }
            3, 5 -> owner.setInProgress(true)
            10 -> owner.setNextPointIndex(value as Int)
            11 -> owner.update(OrderEvent.SHOW_TRAFFIC, owner.routeMap.traffic.value)
            else -> throw IllegalStateException("ControllerCallback kind $kind takes nothing")
        }
    }

    private fun isStage(status: OrderState): Boolean =
        status == OrderState.STARTED || status == OrderState.ARRIVED || status == OrderState.TRANSFERRING

    /** The stage of the trip screen for a state: on the way, waiting at the pickup, riding; null for others. */
    private fun stageOf(status: OrderState): stages.Stage? = when (status) {
        OrderState.STARTED -> ApproachStage(owner)
        OrderState.ARRIVED -> PickupStage(owner)
        OrderState.TRANSFERRING -> RideStage(owner, owner.stageValue)
        else -> null
    }
}
