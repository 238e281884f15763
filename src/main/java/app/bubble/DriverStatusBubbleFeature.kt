package app.bubble

import app.core2.MultiAdapter
import app.core2.TaggedDispatcher
import app.init.LastStatusKeeperStorage
import app.messages.OrderStatus
import app.session.PluginHost
import app.ui.contract.ItemListener
import com.lanviren.taxi.driver.DriverApp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

//////////////////////////////////////////////////////////////////////////
// Driver Status Bubble Feature
/**
 * Observes the driver's status streams while attached to a [PluginHost].
 */
class DriverStatusBubbleFeature(context: DriverApp) : ItemListener {
    val storage = LastStatusKeeperStorage(context)

    val disposables = CompositeDisposable()

    /** The host the feature is selected on; null while it is not. */
    var host: PluginHost? = null

    /** The offer bubble as the tariff step hides it (the driver has no tariff): that of the bubble feature on the host. */
    val bubbleView = OfferBubble(this)

    class OfferBubble(val feature: DriverStatusBubbleFeature) {
        fun hide() {
            feature.host?.getServices()?.forEach { (it as? BubbleFeature)?.bubbleManager?.hide() }
        }
    }

    override fun onItemSelected(processor : PluginHost) {
        host = processor
        val viewModel = processor.viewModel

        // Joins the loading flag with the status stream, which is first passed through g(), into
        // one Pair per emission.
        val combined = Observable.combineLatest(
            viewModel.loadingSubject.asObservable(),
            viewModel.statusSubject.asObservable().g(),
            BoolStatusPairer
        )
        val onError = Functions.ON_ERROR_MISSING
        val loadingDisposable = LambdaObserver(MultiAdapter(this, 17), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        combined.subscribe(loadingDisposable)

        val tariffSubject = viewModel.tariffSubject
        val tariffsDisposable = LambdaObserver(TaggedDispatcher(this, 23), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        tariffSubject.b(tariffsDisposable)

        // Both subscriptions go into one container so that onItemRemoved can end them together.
        disposables.addAll(*arrayOf<Disposable>(loadingDisposable, tariffsDisposable))
    }

    override fun onItemRemoved(processor : PluginHost) {
        // Ends every subscription made in onItemSelected.
        disposables.clear()
        host = null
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
