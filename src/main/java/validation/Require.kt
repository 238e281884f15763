package validation

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Argument checks: nonNull fails with a NullPointerException on null and returns the value otherwise. */
@OptIn(ExperimentalContracts::class)
object Require {
    @JvmStatic fun <T> nonNull(value: T?): T {
        contract { returns() implies (value != null) }
        return value ?: throw NullPointerException("null reference")
    }
}
