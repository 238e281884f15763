package dialogs

import app.messages.ConfigValue
import io.reactivex.rxjava3.functions.Function

/** Reads a picked settings value, by kind: 10, the driver's profile (a ConfigValue) as it is. */
class DialogMapper(@JvmField val kind: Int) : Function<Any?, Any> {
    override fun apply(value: Any?): Any = when (kind) {
        10 -> value as ConfigValue
        else -> throw IllegalStateException("DialogMapper kind $kind")
    }
}
