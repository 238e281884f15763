/*
 * Helpers to start a two-argument suspend block by hand. createCoroutineUnintercepted builds a
 * continuation for the block, and intercepted swaps a continuation for its interceptor-wrapped
 * form. invokeWithWrappedCompletion calls the block directly. The same check on
 * EmptyCoroutineContext picks the context-free or context-carrying variant in both builders.
 */
@file:JvmName("CoroutinesKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines

import kotlin.coroutines.jvm.internal.BaseContinuationImpl as CoroutineImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContextContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun Function2<Any?, Any?, Any?>.createCoroutineUnintercepted(
    receiver: Continuation<Any?>?,
    completion: Continuation<Any?>
): Continuation<Any?> {
    // A block that is itself a continuation implementation builds its own continuation through
    // create.
    if (this is CoroutineImpl) {
        @Suppress("UNCHECKED_CAST")
        return create(receiver, completion) as Continuation<Any?>
    }
    val context = completion.context
    if (context === EmptyCoroutineContext) {
        return BlockContinuation(this, completion, receiver)
    }
    return ContextBlockContinuation(completion, context, this, receiver)
}

fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    val impl: ContextContinuation?
    if (this is ContextContinuation) {
        impl = this
    } else {
        impl = null
    }
    if (impl != null) {
        // Falls back to this continuation when it is not context-aware or when no interceptor
        // wrapper comes back.
        val intercepted = impl.intercepted()
        if (intercepted != null) {
            return intercepted
        }
    }
    return this
}

// Calls the block with the completion wrapped in a continuation implementation.
fun Function2<Any?, Any?, Any?>.invokeWithWrappedCompletion(receiver: Any?, completion: Continuation<Any?>): Any? {
    val context = completion.context
    val wrapped: CoroutineImpl =
        if (context === EmptyCoroutineContext) CompletionWrapper(completion) else ContextCompletionWrapper(context, completion)
    return invoke(receiver, wrapped)
}
