/*
 * Builds a new field wrapper or list section for the subscription details screen on each call,
 * chosen by kind: 0 to 4 serve the available subscription and 5 to 7 the expired one. Any other
 * value, negative included, gives the expired exceptions list. Both list sections inflate
 * view_subscription_exception_change rows into SimpleViewHolder.
 */
package app.driver.ui

import app.animation.ViewHolderFactory2
import app.map.view.AddressField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity
import app.ui.recycler.RecyclerSection
import com.lanviren.taxi.driver.R

class SubscriptionViewProvider(
    private val activity: DriverSubscriptionDetailsActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> TextViewField(activity, R.id.subscription_available_type)
        1 -> AddressField(activity, R.id.subscription_available_note)
        2 -> TextViewField(activity, R.id.subscription_available_schedule_duration)
        3 -> TextViewField(activity, R.id.subscription_available_schedule)
        // Differs from the else branch only in the target list id and the holder creator object
        // passed.
        4 -> RecyclerSection(
            activity,
            R.id.subscription_available_schedule_stops,
            ViewHolderFactory2(R.layout.view_subscription_exception_change, 1, SimpleViewHolderCreator)
        )

        5 -> AddressField(activity, R.id.subscription_expired_note)
        6 -> TextViewField(activity, R.id.subscription_expired_schedule_duration)
        7 -> TextViewField(activity, R.id.subscription_expired_schedule)
        else -> RecyclerSection(
            activity,
            R.id.subscription_expired_exceptions,
            ViewHolderFactory2(R.layout.view_subscription_exception_change, 1, SimpleViewHolderFactory)
        )
    }
}
