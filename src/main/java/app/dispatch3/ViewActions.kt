package app.dispatch3

import android.service.notification.StatusBarNotification
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.lazy.LazyDelegate
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import control.CheckBinding
import insets.DynamicPaddingsScope
import views.IndexHolder
import views.update

/**
 * The kinds of [ActionDispatcher] that are the app's own logic and that its callers build: 0 cancels a shown
 * notification, 3 hands a check box's new state to its listener, 4 pads a map screen's slider by the bottom inset,
 * 5 registers a view (extra 0) in a map's dynamic paddings, 6 pads the trip screen's slider by the bottom inset.
 * ActionDispatcher itself stays out of the build (its kinds 16, 21, 22 and 24 copy library internals that read
 * private members); callers point their import at this class. Like there, each kind casts [captured] and the
 * argument to its own types, so a wrong pairing throws ClassCastException.
 */
class ViewActions(captured: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val notification = arg as StatusBarNotification
                (captured as NotificationManagerCompat).cancel(notification.tag, notification.id)
                Unit
            }
            3 -> {
                (captured as CheckBinding).listener?.accept(arg as Boolean)
                Unit
            }
            4 -> {
                (captured as IndexHolder).update(arg as Int?)
                Unit
            }
            5 -> {
                // Registers the view with a zero entry in the scope's padded views.
                (arg as DynamicPaddingsScope).views.add(Pair(captured as View, 0))
                Unit
            }
            6 -> {
                val activity = captured as DriverOnTheWayActivity
                val slideView = (activity.slideToActionViewDelegate as LazyDelegate<*>).value as SlideToActionView
                // Only the bottom padding is set from the value; the other sides are reset to zero.
                slideView.setPadding(0, 0, 0, arg as Int)
                Unit
            }
            else -> throw IllegalStateException("ViewActions kind $kind")
        }
    }
}
