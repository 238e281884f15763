package tasks

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Gives the result of a Play services task to a Single, picked by kind: 2 the device's push token.
 * A failed or cancelled task fails the Single. Any other kind fails the Single.
 */
class TaskSource(@JvmField val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        if (kind != 2) {
            emitter.tryOnError(IllegalArgumentException("TaskSource kind $kind"))
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            when {
                task.isCanceled -> emitter.tryOnError(java.util.concurrent.CancellationException("Token task was cancelled"))
                !task.isSuccessful -> emitter.tryOnError(task.exception ?: IllegalStateException("Token task failed"))
                else -> emitter.onSuccess(task.result)
            }
        }
    }
}
