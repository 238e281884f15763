package app.features

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * Maps a value of the main map's streams, by kind: 19 reads the online status the driver chose
 * (an Optional of Boolean) as a Boolean, false while none was chosen. Other kinds throw.
 */
class FeatureMappers(@JvmField val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = when (kind) {
        19 -> (value as Optional<Any>).orElse(java.lang.Boolean.FALSE)
        else -> throw IllegalStateException("No mapper of kind $kind")
    }
}
