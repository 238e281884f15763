package app.factory

import app.core.util.TaggedHolder
import app.logging.AttributeStoreFactory
import app.logging.CrashKeyStore
import com.google.firebase.perf.FirebasePerformance

/**
 * Firebase Performance's attribute stores, which ValueSupplier kind 19 hands to
 * AttributeStoreProvider: each store is a trace started under its key prefix and kept by a
 * TaggedHolder (kind 24: string attributes, long metrics, stop ends the trace). setEnabled turns
 * performance collection on or off. kind is 24, the only one callers pass.
 */
class PerfTraceFactory(@JvmField val kind: Int) : AttributeStoreFactory {
    override fun createAttributeStore(keyPrefix: String): CrashKeyStore {
        val trace = FirebasePerformance.getInstance().newTrace(keyPrefix)
        trace.start()
        return TaggedHolder(trace)
    }

    override fun setEnabled(enabled: Boolean) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled)
    }
}
