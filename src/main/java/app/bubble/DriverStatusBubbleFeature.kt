package app.bubble

import app.core2.MultiAdapter
import app.core2.TaggedDispatcher
import app.init.LastStatusKeeperStorage
import app.messages.OrderStatus
import app.session.PluginHost
import app.ui.contract.ItemListener
import com.lanviren.taxi.driver.DriverApp

//////////////////////////////////////////////////////////////////////////
// Driver Status Bubble Feature
/**
 * Observes the driver's status streams while attached to a [PluginHost].
 */
class DriverStatusBubbleFeature(context: DriverApp) : ItemListener {
    val storage = LastStatusKeeperStorage(context)

    val disposables = Lh.b_2(0)

    override fun onItemSelected(processor : PluginHost) {
        val viewModel = processor.viewModel

        // Joins the loading flag with the status stream, which is first passed through g(), into
        // one Pair per emission.
        val combined = Kh.n_2.d(
            viewModel.loadingSubject.asObservable(),
            viewModel.statusSubject.asObservable().g(),
            BoolStatusPairer
        )
        val onError = Ph.e_2.f
        val loadingDisposable = Sh.i_2(MultiAdapter(this, 17), onError)
        combined.b(loadingDisposable)

        val tariffSubject = viewModel.tariffSubject
        val tariffsDisposable = Sh.i_2(TaggedDispatcher(this, 23), onError)
        tariffSubject.b(tariffsDisposable)

        // Both subscriptions go into one container so that onItemRemoved can end them together.
        disposables.c(arrayOf<Lh.c_2>(loadingDisposable, tariffsDisposable))
    }

    override fun onItemRemoved(processor : PluginHost) {
        // Ends every subscription made in onItemSelected.
        disposables.d()
    }


    companion object {
        /**
         * The statuses counted as active: BUSY, BUSY_AVAILABLE_FOR_JOB and ONLINE.
         */
        val activeStatuses = setOf(
            OrderStatus.BUSY,
            OrderStatus.BUSY_AVAILABLE_FOR_JOB,
            OrderStatus.ONLINE
        )
    }
}
