package dialogs

import app.api.Location2
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * Checks a location before it is sent, by kind: 13, a location (an Optional) is kept only when it
 * has both coordinates; else none is sent.
 */
class DialogPredicate(@JvmField val kind: Int) : Function<Any?, Any> {
    override fun apply(value: Any?): Any = when (kind) {
        13 -> (value as Optional<*>).filter { (it as Location2).latitude != null && it.longitude != null }
        else -> throw IllegalStateException("DialogPredicate kind $kind")
    }
}
