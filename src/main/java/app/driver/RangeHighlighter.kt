package app.driver

import addresses.AddressFormatter
import app.driver.ui.ScheduledJobViewHolder
import app.messages.OrderState
import app.messages.OrderMessage
import app.trips.ActiveTrip

/**
 * The trip screen's jobs strip (ScheduledJobsAdapter, DriverOnTheWayController.rangeHighlighter): the
 * jobs the driver holds on the screen, the screen's order first and the linked (second running) order
 * after it. While the passenger is on board ([isTripActive]) the strip shows only the job the driver
 * picked ([Jobs.selectedPosition], RideActionConsumer); otherwise one row per job. A row shows the
 * customer's name, the pickup address and the info icon when the customer left a note; no rating is
 * known for a customer, so the rating stays hidden.
 */
class RangeHighlighter(@JvmField val controller: DriverOnTheWayController) {
    @JvmField
    val activeTrip = Jobs()

    /** The passenger is on board: the screen's order is being driven. */
    val isTripActive: Boolean
        get() = controller.order.status() == OrderState.TRANSFERRING

    /** The jobs of the strip (orders whose message carries an order). */
    inner class Jobs {
        fun all(): List<ActiveTrip> =
            listOfNotNull(controller.order, controller.linkedOrder).filter { it.count() > 0 }

        fun count(): Int = all().size

        /** The picked row, the first one until the driver picks another. */
        val selectedPosition: Int
            get() {
                val last = count() - 1
                return if (controller.selectedJob in 0..last) controller.selectedJob else 0
            }
    }

    fun bind(position: Int, holder: ScheduledJobViewHolder) {
        val job = activeTrip.all().getOrNull(position) ?: return
        val contact = (job.data as? OrderMessage)?.contact
        holder.titleItem.setText(contact?.name ?: "")
        val pickUp = AddressFormatter().format(job.pickUp)
        holder.subtitleItem.setText(pickUp.subtitle.ifEmpty { pickUp.title })
        holder.infoItem.setVisible(!job.note().isNullOrEmpty())
        holder.ratingItem.setVisible(false)
    }
}
