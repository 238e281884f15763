/*
 * Acts as a java.util.function.Function whose mapping is picked by the index fixed at
 * construction. apply casts its argument to the type that branch expects. It then returns either
 * one of that activity's view members or a new SetActionEvent built from the argument. The result
 * is cast unchecked to T, so a caller that chooses the wrong T only fails where it uses the value,
 * while a wrong argument type fails at once with ClassCastException.
 */
package app.mapper

import ui.actions.OrderDetailsAction
import app.ui.actions.SetActionEvent
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity
import orderview.OrderViewActivity
import protocol.CancelReason
import widget.SimpleEditWidget
import widget.WidgetActivity
import java.util.function.Function

/**
 * Indexes 0 to 28 each have their own branch. Any other value, negative ones included, returns the
 * client row of an OrderViewActivity.
 */
class IndexedFunction<F, T>(
    @JvmField val index: Int
) : Function<F, T> {

    override fun apply(arg1: F): T {
        when (index) {
            // The member is first cast to SimpleEditWidget<Int>, which checks only the raw widget
            // type at run time and not the Int type argument.
            0 -> return (arg1 as EmergencyActivity).numberInput as SimpleEditWidget<Int> as T
            1 -> return (arg1 as EmergencyActivity).sendAction as T
            2 -> return (arg1 as DriverAssignedPreorderActivity).pickupTimeText as T
            3 -> return (arg1 as DriverAssignedPreorderActivity).addressText as T
            4 -> return (arg1 as DriverAssignedPreorderActivity).priceRow as T
            5 -> return (arg1 as DriverAssignedPreorderActivity).cancelImage as T
            // Indexes 6 and 7 build a new event on each call. A free-text String becomes a
            // custom-reason cancel, and a CancelReason becomes a standard one.
            6 -> return SetActionEvent(OrderDetailsAction.CANCEL_ORDER_WITH_CUSTOM_REASON, arg1 as String) as T
            7 -> return SetActionEvent(OrderDetailsAction.CANCEL_ORDER_WITH_REASON, arg1 as CancelReason) as T
            8 -> return (arg1 as WidgetActivity).headerWidget() as T
            9 -> return (arg1 as OrderViewActivity).optionsList as T
            10 -> return (arg1 as OrderViewActivity).titleText as T
            11 -> return (arg1 as OrderViewActivity).callButtonImage as T
            12 -> return (arg1 as OrderViewActivity).chatButtonImage as T
            13 -> return (arg1 as OrderViewActivity).mapWidget as T
            14 -> return (arg1 as OrderViewActivity).acceptButton as T
            15 -> return (arg1 as OrderViewActivity).declineButton as T
            16 -> return (arg1 as OrderViewActivity).cancelButton as T
            17 -> return (arg1 as OrderViewActivity).navigateButton as T
            18 -> return (arg1 as OrderViewActivity).pickupRow as T
            19 -> return (arg1 as OrderViewActivity).destinationRow as T
            20 -> return (arg1 as OrderViewActivity).distanceRow as T
            21 -> return (arg1 as OrderViewActivity).durationRow as T
            22 -> return (arg1 as OrderViewActivity).priceRow as T
            23 -> return (arg1 as OrderViewActivity).paymentRow as T
            24 -> return (arg1 as OrderViewActivity).commentRow as T
            25 -> return (arg1 as OrderViewActivity).serviceList as T
            26 -> return (arg1 as OrderViewActivity).extrasList as T
            27 -> return (arg1 as OrderViewActivity).stopsRow as T
            28 -> return (arg1 as OrderViewActivity).ratingWidget as T
            else -> return (arg1 as OrderViewActivity).clientRow as T
        }
    }
}
