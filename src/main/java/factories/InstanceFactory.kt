package factories

import phone.CountryCode
import java.util.function.Supplier

/**
 * Creates a new instance of the kind given: kind 5 is the country code tables. Other kinds are unknown
 * and throw.
 */
class InstanceFactory<T>(private val kind: Int) : Supplier<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        5 -> CountryCode()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    } as T
}
