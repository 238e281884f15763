/*
 * Connects activity-result contracts to RxJava streams. When the activity is constructed, every
 * contract in the shared registeredContracts set gets a PublishSubject and a launcher, and the
 * launcher's callback pushes each result into that subject. Callers fetch the launcher to start a
 * request and the observable to receive its results. onDestroy completes all the subjects.
 */
package app.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.screen.DriverContext as BaseActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair
import java.util.HashMap
import java.util.HashSet

abstract class RxResultProcessingActivity : BaseActivity() {

    @JvmField
    val resultsByContract = HashMap<ActivityResultContract<*, *>, Pair<PublishSubject<Any>, ActivityResultLauncher<*>>>().apply {
        // The map is filled once, at construction, so contracts added to registeredContracts later
        // get no entry. PublishSubject delivers only to current subscribers, so a result that
        // arrives with nobody subscribed is not replayed.
        for (contract in registeredContracts) {
            val publishSubject = PublishSubject.create<Any>()
            put(
                contract,
                publishSubject to registerForResult(
                    { publishSubject.onNext(it) },
                    contract
                )
            )
        }
    }

    fun <I : Any?, O : Any?> getActivityResultLauncher(
        activityResultContract: ActivityResultContract<I, O>
    ): ActivityResultLauncher<I> {
        // The lookup relies on the contract's equals/hashCode, so the registered instance (or an
        // equal one) must be passed; otherwise this throws.
        return (
            resultsByContract[activityResultContract]?.second
                ?: throw RuntimeException("ActivityResultContract was not registered to the current contracts")
            ) as ActivityResultLauncher<I>
    }

    fun <O : Any> getActivityResultORx(
        activityResultContract: ActivityResultContract<*, O>
    ): Observable<O> {
        val observable = (
            resultsByContract[activityResultContract]?.first
                ?: throw RuntimeException("ActivityResultContract was not registered to the current contracts")
            ) as Observable<O>

        return observable
    }

    override fun onDestroy() {
        for (entry in resultsByContract.entries) {
            entry.value.first.onComplete()
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        val registeredContracts = HashSet<ActivityResultContract<*, *>>()
    }
}
