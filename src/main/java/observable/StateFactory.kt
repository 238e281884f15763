package observable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Makes an observable (snapshot) state that starts at the given value. */
object StateFactory {
    @JvmStatic
    fun create(initial: Any?): MutableState<Any?> = mutableStateOf(initial)
}
