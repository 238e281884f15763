package filters

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * What a failed location request gives instead, by kind: 20, no location (an empty Optional), so
 * that the request it was for still goes out.
 */
class LocationFilter(@JvmField val kind: Int) : Function<Throwable, Optional<Any>> {
    override fun apply(error: Throwable): Optional<Any> = when (kind) {
        20 -> Optional.empty()
        else -> throw IllegalStateException("LocationFilter kind $kind")
    }
}
