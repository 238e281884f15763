package launch

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a coroutine that completes a future: it runs block (a suspend CoroutineScope
 * lambda) and hands its result, its failure or its cancellation to completer. tag is not used.
 */
@Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
fun CompleterBlock(block: (Any?, Any?) -> Any?, completer: Completer<Any?>, tag: Any?): suspend CoroutineScope.() -> Unit = {
    val body = block as suspend CoroutineScope.() -> Any?
    try {
        completer.set(body())
    } catch (e: CancellationException) {
        completer.setCancelled()
    } catch (e: Throwable) {
        completer.setException(e)
    }
}
