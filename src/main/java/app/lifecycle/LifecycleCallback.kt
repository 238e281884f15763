package app.lifecycle

import app.driver.DriverMainPresenter
import java.util.function.Consumer

/**
 * Runs when a screen's view is attached, by kind: 1 sends the main map's view its controls again
 * (the badge, the jobs count, the back-to-trip button), as they stand now. Other kinds throw.
 */
class LifecycleCallback(@JvmField val owner: Any, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(view: Any?) {
        when (kind) {
            1 -> {
                val presenter = owner as DriverMainPresenter
                presenter.updateBadge()
                presenter.updateJobsCount()
                presenter.updateBackToTrip()
            }
            else -> throw IllegalStateException("No view callback of kind $kind")
        }
    }
}
