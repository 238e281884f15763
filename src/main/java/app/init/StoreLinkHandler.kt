/*
 * Implements AppUpdater's store-opening call as a Completable over the foreground activity stream.
 * It also holds the shared blank-URL error and the intent-sender contract used by the update flow.
 * foregroundActivityObservable must be set before openStoreOnForeground is called, or the lateinit
 * access throws.
 */
package app.init

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import update.AppUpdater

/**
 * Opens a store link on the first foreground activity, if the first emitted Optional holds one.
 */
class StoreLinkHandler : AppUpdater {

    lateinit var foregroundActivityObservable: Observable<*>

    override fun openStoreOnForeground(url: String?): Completable {
        // Only the first emission counts; a stream that ends without one fails with
        // NoSuchElementException.
        val firstActivity = foregroundActivityObservable.firstOrError()
        val filtered = firstActivity.filter(PaymentSettings.presentFilter)
        val opening = filtered.map(PaymentSettings.activityExtractor)
                .doOnSuccess(PlayStoreLinkOpener(this, url))
        // Completes without opening anything when the filter drops the value, and fails with
        // blankUrlError when the URL is blank.
        return opening.ignoreElement()
    }

    companion object {

        @JvmField
        val blankUrlError = Throwable("Url is blank")

        @JvmField
        val intentSenderContract = StartIntentSenderForResult()
    }
}
