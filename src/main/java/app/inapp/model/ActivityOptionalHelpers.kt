/*
 * Adapts Optional values in RxJava chains: test keeps only present Optionals, and apply unwraps
 * the value as an Activity. Filtering must run before mapping, because get on an empty Optional
 * throws.
 */
package app.inapp.model

import android.app.Activity
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ActivityOptionalHelpers private constructor() : Function<Any, Any>, Predicate<Any> {
    companion object {
        // Singleton instances for activity filters
        @JvmField
        val ACTIVITY_MAPPER: ActivityOptionalHelpers = ActivityOptionalHelpers()
        @JvmField
        val ACTIVITY_PRESENT_FILTER: ActivityOptionalHelpers = ActivityOptionalHelpers()
    }

    override fun apply(t: Any): Any {
        val optional = t as Optional<*>
        return optional.get() as Activity
    }

    override fun test(t: Any): Boolean {
        val optional = t as Optional<*>
        return optional.isPresent()
    }
}
