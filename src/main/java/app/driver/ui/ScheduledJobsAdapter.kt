/*
 * Feeds the controller's range highlighter into a recycler list of scheduled job rows. Each call
 * fetches the DriverOnTheWayController from the supplier again, so both count and bind follow the
 * current highlighter. During an active trip at most one row is shown, and it displays the
 * selected entry; otherwise there is one row per activeTrip entry.
 */
package app.driver.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.driver.DriverOnTheWayController
import app.driver.RideActionConsumer
import app.sync.ObjectFactory
import listeners.ActionClickListener
import com.lanviren.taxi.driver.R

class ScheduledJobsAdapter(val callbackSupplier: ObjectFactory) :
    RecyclerView.Adapter<ScheduledJobViewHolder>() {

    override fun getItemCount(): Int {
        val controller = callbackSupplier.get() as DriverOnTheWayController
        val highlighter = controller.rangeHighlighter
        // Examples: no highlighter gives 0 rows. An active trip with 3 orders gives 1 row. No
        // active trip with 4 activeTrip entries gives 4 rows.
        return if (highlighter == null) {
            0
        } else if (highlighter.isTripActive) {
            if (highlighter.controller.order.count() > 0) {
                1
            } else {
                0
            }
        } else {
            highlighter.activeTrip.count()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ScheduledJobViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.scheduled_job_details_view, parent, false)
        )

    override fun onBindViewHolder(holder: ScheduledJobViewHolder, position: Int) {
        val controller = callbackSupplier.get() as DriverOnTheWayController
        // Binding requires a non-null highlighter at this moment. If it has become null since the
        // count was taken, the !! throws.
        val highlighter = controller.rangeHighlighter!!
        if (highlighter.isTripActive) {
            highlighter.bind(highlighter.activeTrip.selectedPosition, holder)
        } else
            highlighter.bind(position, holder)
        with(holder.itemView) {
            // The click action carries the same entry the row shows: the selected entry during an
            // active trip, otherwise the adapter position.
            val actionPosition =
                if (highlighter.isTripActive) highlighter.activeTrip.selectedPosition else position
            setOnClickListener(ActionClickListener(RideActionConsumer(controller, actionPosition)))
        }
    }
}
