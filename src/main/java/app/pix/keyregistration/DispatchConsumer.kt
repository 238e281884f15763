/*
 * A single Consumer class stands in for many small callbacks. The constructor pairs a target
 * object with an integer kind, and accept casts the target and the incoming value to the types
 * that kind expects before doing one short action. The actions include storing a phone code and
 * emitting an event, pushing an order identifier or a mapped reason into a relay, forwarding a
 * View to a listener, saving the driver bubble switch, and opening system settings. Kind 17 builds
 * a second DispatchConsumer of kind 18, so that a presenter delivered later is bound to a text
 * source. A target or value of the wrong type for its kind throws at the cast.
 */
package app.pix.keyregistration

import accountinfo.AccountInfoModel
import app.analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import connectivity.ConnectivityObserver
import app.screens.CodeEditPresenter
import app.screens.StatusPresenter
import app.events.EditEvent
import app.events.GuideEvent
import app.util.HttpHeader
import app.api.Identifier
import app.presentation.events.AccountInfoEvent
import app.presentation.events.PersonalInfoEvent
import java.util.Optional
import java.util.function.BiConsumer
import java.util.function.Consumer
import lists.ChangeListener
import app.listview.ChatListView
import app.logging.LogManagementUtils
import app.driver.ui.AnimatedVisibilityHolder
import app.driver.ui.DriverMainClickHolder
import app.driver.ui.MainActivityToggleButton
import app.driver.ui.MapActivityBase
import app.driver.ui.PaymentArrowToggle
import mapscreen.PermissionGroupButton
import app.driver.ui.SecondaryToggleButton
import app.signin.EventPresenter
import app.signin.PhotoSource as MapItem
import orderstreams.IdentifierFeed
import orderstreams.IdentifierStream
import orderupdates.OrderChangesSource
import orderupdates.OrderEventsSource
import payloads.Payload
import app.init.PhoneCode
import app.messages.DisposalReason as OfferOutcome
import app.messages.OrderChangeReason
import protocol.OrderEvent
import app.connection.PushFallbackHandler
import relays.EventRelay
import app.screen.DriverContext
import app.screens.ValueObserver as StateChangeListener
import app.text.source.TextSource
import app.ui.overlay.TextBasePresenter
import app.tasks2.EventBuffer
import app.vehicle.form.VehicleFormScreen

/** The left-out app.dispatch3.ActionDispatcher, as kind 10 calls it. */
private typealias ActionDispatcher = (Any?) -> Any?

/**
 * Consumer that runs one of several small actions, chosen by [type], against [target].
 */
class DispatchConsumer(@JvmField val target: Any, @JvmField val type: Int) : Consumer<Any?>
{
	override fun accept(o: Any?)
	{
		// Any kind not listed, including negatives and anything above 28, falls to the else
		// branch, which treats target as a ChatListView.
		when (type)
		{
			0 ->
			{
				val model = target as KeyRegistrationViewModel
				val phoneCode = o as PhoneCode
				// This is a reference comparison. Passing the same PhoneCode instance again does
				// nothing, while an equal but distinct object is stored and emitted.
				if (model.phoneCode !== phoneCode)
				{
					model.phoneCode = phoneCode
					model.emit(PersonalInfoEvent.SET_PHONE_CODE, phoneCode)
				}
			}
			1 ->
			{
				val model = target as AccountInfoModel
				val phoneCode = o as PhoneCode
				// Same rule as kind 0, applied to the account info model with its own event.
				if (model.phoneCode !== phoneCode)
				{
					model.phoneCode = phoneCode
					model.emit(AccountInfoEvent.SET_PHONE_CODE, phoneCode)
				}
			}
			// The cast allows null, so a null value clears the pending key instead of throwing.
			2 -> (target as EventBuffer).pendingKey = o as Identifier?
			3 ->
			{
				val r = target as IdentifierFeed
				val header = o as OrderEvent
				// Only the order event's identifier is forwarded. Kinds 4 and 12 do the same for
				// IdentifierStream and for the relay of OrderEventsSource.
				r.identifiers.onNext(header.identifier)
			}
			4 ->
			{
				val w = target as IdentifierStream
				val header = o as OrderEvent
				w.identifiers.onNext(header.identifier)
			}
			5 ->
			{
				val presenter = target as TextBasePresenter
				// The raw value goes into the field, and a wrapped copy goes to the subject;
				// Optional.ofNullable turns null into an empty Optional.
				presenter.itemsField.update(o)
				presenter.handleB.onNext(Optional.ofNullable(o))
			}
			6 ->
			{
				val presenter = target as CodeEditPresenter
				// A null value throws at this non-null cast, so the Optional below always holds a
				// string.
				val s = o as String
				presenter.titleValue.update(s)
				presenter.focusSubject.onNext(Optional.ofNullable(s))
			}
			7 ->
			{
				val presenter = target as StatusPresenter
				presenter.valueField.update(o)
				presenter.valueSubject.onNext(Optional.ofNullable(o))
			}
			8 ->
			{
				// The View is cast only to check its type. The stored function runs once for each
				// View passed in.
				val function = target as () -> Unit
				@Suppress("UNUSED_VARIABLE") val view = o as android.view.View
				function.invoke()
			}
			9 ->
			{
				val event = target as EditEvent
				val vehicleForm = o as VehicleFormScreen
				// The map item comes from the event's value; the incoming object only supplies the
				// screen it is added to. Kind 11 works the same way.
				val item = event.value as MapItem
				(vehicleForm as MapActivityBase).addMapItem(item)
			}
			10 -> (target as ActionDispatcher).invoke(o)
			11 ->
			{
				val event = target as GuideEvent
				val connectivity = o as ConnectivityObserver
				val item = event.value as MapItem
				(connectivity as MapActivityBase).addMapItem(item)
			}
			12 ->
			{
				val holder = target as OrderEventsSource
				val header = o as OrderEvent
				(holder.relay as EventRelay).onNext(header.identifier)
			}
			13 ->
			{
				val h = target as PushFallbackHandler
				val header = o as OrderEvent
				val bus = h.extra as EventRelay
				// Each event code maps to an outcome. For example, code 3 gives ORDER_CANCELLED,
				// and any code outside 1 to 6 pairs the identifier with a null reason.
				val post = HttpHeader(
					header.identifier,
					when (header.code)
					{
						1 -> OfferOutcome.OFFER_WIN
						2 -> OfferOutcome.ANOTHER_WIN
						3 -> OfferOutcome.ORDER_CANCELLED
						4 -> OfferOutcome.DRIVER_REJECTED
						5 -> OfferOutcome.UNASSIGNED_BY_DISPATCHER
						6 -> OfferOutcome.ORDER_HAS_CHANGED
						else -> null
					}
				)
				bus.onNext(post)
			}
			14 ->
			{
				val source = target as OrderChangesSource
				val header = o as OrderEvent
				// Only codes 1 and 2 have reasons here. Code 2 gives UNASSIGNED_BY_DISPATCHER,
				// which is code 5 in kind 13, and every other code gives null.
				source.relay.onNext(
					HttpHeader(
						header.identifier,
						when (header.code)
						{
							1 -> OrderChangeReason.ORDER_MODIFIED
							2 -> OrderChangeReason.UNASSIGNED_BY_DISPATCHER
							else -> null
						}
					)
				)
			}
			15 ->
			{
				val consumer = target as BiConsumer<String?, Payload?>
				val header = o as HttpHeader
				// The pair is split into its two parts, which become the consumer's two arguments;
				// either part may be null.
				consumer.accept(header.first as String?, header.second as Payload?)
			}
			16 -> (target as LogManagementUtils).idMap.remove(o as Int)
			17 ->
			{
				// A null text source does nothing. Otherwise withPresenter receives a kind-18
				// consumer, which binds this text source to the EventPresenter it is given.
				val ds: DriverContext = target as MapActivityBase
				val text = o as TextSource?
				if (text != null)
				{
					@Suppress("UNCHECKED_CAST")
					ds.withPresenter(DispatchConsumer(text, 18) as Consumer<EventPresenter?>)
				}
			}
			18 ->
			{
				val text = target as TextSource
				(o as EventPresenter).bind(text)
			}
			19 ->
			{
				val activity = target as DriverMainActivity
				@Suppress("UNUSED_VARIABLE") val view = o as android.view.View
				val dl = activity.drawerHolder.drawerLayout
				val drawer = activity.drawerHolder.drawerView
				// Each click closes the drawer when it is open and opens it otherwise.
				if (dl.isDrawerOpen(drawer)) dl.closeDrawer(drawer) else dl.openDrawer(drawer)
			}
			20 ->
			{
				// Kinds 20 to 25 differ only in the listener class. Each one type-checks the View,
				// ignores it and calls onChanged.
				val listener: StateChangeListener = target as MainActivityToggleButton
				@Suppress("UNUSED_VARIABLE") val view = o as View
				listener.onChanged()
			}
			21 ->
			{
				val listener: StateChangeListener = target as SecondaryToggleButton
				@Suppress("UNUSED_VARIABLE") val view = o as View
				listener.onChanged()
			}
			22 ->
			{
				val listener: StateChangeListener = target as DriverMainClickHolder
				@Suppress("UNUSED_VARIABLE") val view = o as View
				listener.onChanged()
			}
			23 ->
			{
				val listener: StateChangeListener = target as PermissionGroupButton
				@Suppress("UNUSED_VARIABLE") val view = o as View
				listener.onChanged()
			}
			24 ->
			{
				val listener: StateChangeListener = target as PaymentArrowToggle
				@Suppress("UNUSED_VARIABLE") val view = o as View
				listener.onChanged()
			}
			25 ->
			{
				val listener: StateChangeListener = target as AnimatedVisibilityHolder
				@Suppress("UNUSED_VARIABLE") val view = o as View
				listener.onChanged()
			}
			26 ->
			{
				val activity = target as DriverScreenOverlayActivity
				val isChecked = o as Boolean
				val booleanValue = isChecked
				val prefs = activity.getSharedPreferences(
					"DRIVER_BUBBLE_SHARED_PREFERENCES_NAME",
					0
				)
				// The switch state is saved before any permission request, so the stored flag
				// holds the user's choice even if overlay permission is never granted.
				prefs.edit().putBoolean(
					"DRIVER_BUBBLE_ENABLED",
					booleanValue
				).apply()

				// Analytics records which way the switch moved.
				if (booleanValue)
				{
					Analytics.logEvent("Bubble_Enable")
				}
				else
				{
					Analytics.logEvent("Bubble_Disable")
				}

				if (booleanValue)
				{
					// The overlay permission screen opens only when the switch is turned on and
					// permission is missing. Turning it off, or turning it on with permission
					// already granted, skips it.
					if (!Settings.canDrawOverlays(activity))
					{
						val intent = Intent(
							"android.settings.action.MANAGE_OVERLAY_PERMISSION",
							Uri.parse(
								"package:" + activity.packageName
							)
						)
						intent.addFlags(268435456)
						activity.startActivity(intent)

						Analytics.logEvent("Bubble_PermissionRequested")
					}
				}
				// Runs for both on and off, after the preference write and any settings request.
				activity.refreshOverlayState()
			}
			27 ->
			{
				val context = target as DriverSyncTimeActivity
				val view = o as android.view.View
				// The View is only type-checked. Each call opens the system date settings screen.
				context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
			}
			28 ->
			{
				val listener = target as ChangeListener
				val it = o as Int
				// The incoming Int is cast but not used; the listener re-applies its current
				// selection.
				listener.applySelection(listener.selection)
			}
			else ->
			{
				// Same action as kind 28, applied to a chat list view.
				val listener = target as ChatListView
				val it = o as Int
				listener.applySelection(listener.selection)
			}
		}
	}
}
