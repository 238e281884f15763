package update

import io.reactivex.rxjava3.core.Completable

/** Opens the app's store page on a foreground activity; an update flow that cannot run or finish ends with UPDATE_FAILED. */
interface AppUpdater {
    fun openStoreOnForeground(url: String?): Completable

    companion object {
        @JvmField
        val UPDATE_FAILED = Throwable("App update failed")
    }
}
