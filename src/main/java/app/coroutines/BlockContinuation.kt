/*
 * A two-argument block runs as a continuation whose completion has an empty context;
 * createCoroutineUnintercepted builds it. The label goes from 0 to 1 when the block starts and to
 * 2 when a suspended result comes back. Any later resume throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as BaseContinuation
import kotlin.coroutines.Continuation

class BlockContinuation(
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    @JvmField val receiver: Continuation<Any?>?
) : BaseContinuation(completion) {
    @JvmField
    var label: Int = 0

    // The first resume runs the block; the second one only hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            return result.getOrThrow()
        }
        this.label = 1
        // A failure passed to the first resume is rethrown here, and the block never runs.
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
