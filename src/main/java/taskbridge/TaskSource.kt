package taskbridge

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

/**
 * Feeds a Play services Task into a Single: its result, or its failure. A cancelled task or a
 * null result fails the Single, since Rx carries no null.
 */
class TaskSource(private val task: Task<*>) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        task.addOnCompleteListener { t ->
            when {
                t.isCanceled -> emitter.tryOnError(CancellationException("Task was cancelled"))
                !t.isSuccessful -> emitter.tryOnError(t.exception ?: IllegalStateException("Task failed"))
                else -> {
                    val result = t.result
                    if (result != null) emitter.onSuccess(result) else emitter.tryOnError(NoSuchElementException("Task gave no result"))
                }
            }
        }
    }
}
