package screens

import app.animation.ViewHolderFactory2
import app.driver.ui.PaymentArrowToggle
import app.driver.ui.PaymentStatusVisibility
import app.driver.ui.SingleFieldViewHolder
import app.driver.ui.SwitchCompatBinding
import app.listview.ChatListView
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.CheckBoxField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPaymentActivity

/**
 * Builds one view of the trip payment screen per kind, in the order its presenter reads them
 * (ActivityFieldGetter 5 to 17): balance, name, enabled, active, checked, status, details block,
 * amount, rate, toggle, flag, the vehicle info arrow and the detail list. Each call looks its view
 * up again.
 */
class PaymentViewFactory(val activity: DriverPaymentActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> TextViewField(activity, R.id.payment_balance)
        1 -> TextViewField(activity, R.id.payment_name)
        2 -> BooleanField(activity, R.id.payment_enabled)
        3 -> BooleanField(activity, R.id.payment_active)
        4 -> CheckBoxField(activity, R.id.payment_checked)
        5 -> PaymentStatusVisibility(activity)
        6 -> AddressField(activity, R.id.payment_details)
        7 -> TextViewField(activity, R.id.payment_amount)
        8 -> TextViewField(activity, R.id.payment_rate)
        9 -> SwitchCompatBinding(activity, R.id.payment_toggle)
        10 -> BooleanField(activity, R.id.payment_flag)
        11 -> PaymentArrowToggle(activity)
        else -> ChatListView(
            activity,
            R.id.payment_list,
            ViewHolderFactory2(R.layout.item_single_field, 0, ::SingleFieldViewHolder),
        )
    }
}
