/*
 * Packs the predicates and mappers used by the DeviceCheckSource pipeline into one class, with i
 * selecting the behaviour. The companion holds one shared instance per index. Index 3 converts a
 * check's Single into a Maybe of Optional, using indexes 0, 1 and 2 as its filter, map and error
 * recovery.
 */
package app.device

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate


import java.util.Optional
import io.reactivex.rxjava3.core.Maybe

class ResultMapper(@JvmField val i: Int) : Predicate<Any>, Function<Any, Any> {

    companion object {
        @JvmField
        val isTrue: ResultMapper = ResultMapper(0)
        @JvmField
        val boolToOptional: ResultMapper = ResultMapper(1)
        @JvmField
        val errorToEmpty: ResultMapper = ResultMapper(2)
        @JvmField
        val checkToResult: ResultMapper = ResultMapper(3)
        @JvmField
        val isPresent: ResultMapper = ResultMapper(4)
        @JvmField
        val unwrap: ResultMapper = ResultMapper(5)
        @JvmField
        val statusToOptional: ResultMapper = ResultMapper(6)
    }

    /**
     * Index 0 treats o as a Boolean; every other index treats it as an Optional and tests whether
     * it is present.
     */
    public override fun test(o: Any) : Boolean {
        if (i == 0) {
            val b: Boolean = o as Boolean
            return b
        }
        val o: Optional<*> = o as Optional<*>
        return o.isPresent()
    }

    public override fun apply(o: Any): Any {
        when (i) {
            // This is reached only after isTrue has passed, so the Boolean is always true, and
            // Optional.of(true) is returned.
            1 -> {
                o as Boolean
                return Optional.of(true)
            }
            2 -> {
                // The error itself is discarded; it becomes Optional.empty, which isPresent later
                // filters out.
                var throwable: Throwable = o as Throwable
                return Optional.empty<Any>()
            }
            // Example: a Single emitting true gives Optional.of(true); one emitting false
            // completes empty; one that errors gives Optional.empty.
            3 -> {
                val single: Single<*> = o as Single<*>
                val h: Maybe<*> = single.filter(isTrue)
                val v: Maybe<Any> = h.map(boolToOptional)
                return v.onErrorReturn(errorToEmpty)
            }
            5 -> {
                val optional: Optional<*> = o as Optional<*>
                return (optional.get()) as Boolean
            }
            else -> {
                val b: EmulatorStatus = o as EmulatorStatus
                return Optional.of(b)
            }
        }
    }
}
