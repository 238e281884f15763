package app.init

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import filterops.SingleFilter
import hooks.RxHooks
import maybeops.MaybeFilter
import maybeops.MaybeIgnoreElement
import rx.PendingRequest
import rx.RxObservable
import update.AppUpdater

/**
 * Opens a store link on the first foreground activity that passes both activity checks.
 */
class StoreLinkHandler : AppUpdater {

    lateinit var foregroundActivityObservable: RxObservable

    override fun openStoreOnForeground(url: String?): PendingRequest {
        // Only the first emitted activity is used; if the observable ends before emitting, the
        // request fails.
        val firstActivity = foregroundActivityObservable.firstOrError()
        val filtered = RxHooks.onMaybe(SingleFilter(2, firstActivity, ActivityFilters.singleCheck))
        val opening = RxHooks.onMaybe(MaybeFilter(filtered, ActivityFilters.maybeCheck, 1))
                .doOnSuccess(PlayStoreLinkOpener(this, url))
        // Success carries no value; the caller only learns whether opening finished or failed.
        return RxHooks.onRequest(MaybeIgnoreElement(opening))
    }

    companion object {

        @JvmField
        val blankUrlError = Throwable("Url is blank")

        @JvmField
        val intentSenderContract = StartIntentSenderForResult()
    }
}
