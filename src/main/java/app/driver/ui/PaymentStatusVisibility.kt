/*
 * Status text field whose visibility changes are copied into the activity's shared payment state,
 * which is then refreshed.
 */
package app.driver.ui

import app.map.view.TextViewField
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import com.lanviren.taxi.driver.R

class PaymentStatusVisibility(
    val activity: DriverPaymentActivity
) :
    TextViewField(activity, R.id.statusText, 0) {

    override fun setVisible(isVisible: Boolean) {
        // super.setVisible runs first, so the view is updated before the payment state refresh;
        // both branches write the flag and then refresh.
        super.setVisible(isVisible)
        if (isVisible) {
            activity.paymentState.let { data ->
                data.statusVisible = true
                data.refresh()
            }
        } else {
            activity.paymentState.let { data ->
                data.statusVisible = false
                data.refresh()
            }
        }
    }
}
