/*
 * Unlike BlockContinuation, this one carries the completion's non-empty context, so intercepted()
 * can wrap it with the context's interceptor. It keeps the same label steps: 0 runs the block, 1
 * hands back the resumed result, and anything later throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl as ContextContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextBlockContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: Continuation<Any?>?
) : ContextContinuation(completion, context) {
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
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
