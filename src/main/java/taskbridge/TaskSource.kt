package taskbridge

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

/**
 * Feeds a Play services Task into a Single or a Maybe: its result, or its failure. A cancelled task
 * fails either; a null result fails the Single (Rx carries no null) and completes the Maybe empty.
 */
class TaskSource(private val task: Task<*>) : SingleOnSubscribe<Any>, MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) = listen(emitter::tryOnError) { result ->
        if (result != null) emitter.onSuccess(result) else emitter.tryOnError(NoSuchElementException("Task gave no result"))
    }

    override fun subscribe(emitter: MaybeEmitter<Any>) = listen(emitter::tryOnError) { result ->
        if (result != null) emitter.onSuccess(result) else emitter.onComplete()
    }

    private fun listen(fail: (Throwable) -> Boolean, done: (Any?) -> Unit) {
        task.addOnCompleteListener { t ->
            when {
                t.isCanceled -> fail(CancellationException("Task was cancelled"))
                !t.isSuccessful -> fail(t.exception ?: IllegalStateException("Task failed"))
                else -> done(t.result)
            }
        }
    }
}
