package app.driver

import app.api.Period
import app.data.HeatmapRepository
import app.messages.HeatmapResponse
import app.messages.HeatmapSnapshot
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * Steps of the main map's streams, by kind (owner: what the kind works with): 20 (a check, owner
 * a Period) keeps the figures entry of that period; 21 (owner the heatmap repository) turns the
 * server's heatmap answer into a snapshot (its zones, valid until the answer's expiry time, 0
 * when it gives none), keeps it in the repository's cache and gives it on. Other kinds throw.
 */
class DriverFunctions(@JvmField val owner: Any?, @JvmField val kind: Int) : Predicate<Any>, Function<Any, SingleSource<Any>> {
    override fun test(value: Any): Boolean = when (kind) {
        20 -> (value as Map.Entry<*, *>).key == owner as Period
        else -> throw IllegalStateException("No check of kind $kind")
    }

    override fun apply(value: Any): SingleSource<Any> = when (kind) {
        21 -> {
            val response = value as HeatmapResponse
            val snapshot = HeatmapSnapshot()
            snapshot.validUntil = response.expireTime ?: 0L
            @Suppress("UNCHECKED_CAST")
            snapshot.zones = response.polygonStats as java.util.ArrayList<app.protocol.Message>?
            (owner as HeatmapRepository).cache.snapshot = snapshot
            Single.just(snapshot)
        }
        else -> throw IllegalStateException("No step of kind $kind")
    }
}
