package dialogs

import app.messages.ConfigValue
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

/** Picks from a settings snapshot, by kind: 10, the driver's profile (a ConfigValue), nothing before there is one. */
class DialogFilter(@JvmField val kind: Int) : Function<Any?, Maybe<Any>> {
    override fun apply(snapshot: Any?): Maybe<Any> = when (kind) {
        10 -> if (snapshot is ConfigValue) Maybe.just(snapshot) else Maybe.empty()
        else -> throw IllegalStateException("DialogFilter kind $kind")
    }
}
