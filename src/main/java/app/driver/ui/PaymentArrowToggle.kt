/*
 * Expand and collapse toggle for the payment screen's vehicle info. The toggled field is one view,
 * but clicks come from a separate arrow image, and each state change plays a rotate animation on
 * that arrow. setValue and setExpanded both go through the same change check, so the arrow
 * animates only when the state actually flips.
 */
package app.driver.ui

import action.IndexedAction
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.map.view.ToggleField
import click.ClickListenerWrapper
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import java.util.function.Consumer
import com.lanviren.taxi.driver.R

class PaymentArrowToggle(
    activity: DriverPaymentActivity
) : ToggleField(activity, R.id.paymentToggleVehicleInfoButton) {
    val arrowImage: ImageView = activity.findViewById(R.id.paymentVehicleInfoButton)

    override fun setClickListener(
        consumer: Consumer<Void?>?
    ) {
        clickConsumer = consumer
        // Clicks on the arrow are tagged with index 24; the consumer is stored first so it is in
        // place before any click.
        arrowImage.setOnClickListener(ClickListenerWrapper(IndexedAction(this, 24)))
    }

    override fun setExpanded(
        z: Boolean?
    ) {
        // A null argument counts as collapsed. For example, checked=true and z=null sets checked
        // to false and plays the counterclockwise rotation.
        if (checked != (z ?: false)) {
            checked = z ?: false
            applyState()
        }
    }

    override fun applyState() {
        // Reads checked, so callers must update checked before calling this.
        val expanded = checked

        arrowImage.startAnimation(
            AnimationUtils.loadAnimation(
                arrowImage.context, if (expanded) R.anim.rotate_clockwise else R.anim.rotate_counterclockwise
            )
        )
    }

    override fun setValue(
        z: Boolean?
    ) {
        setExpanded(z)
    }

    override fun setVisible(
        z: Boolean
    ) {
        // INVISIBLE rather than GONE keeps the button's space in the layout; the arrow image's
        // visibility is left unchanged.
        view.visibility = when (z) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }
}
