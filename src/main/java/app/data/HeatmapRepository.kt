package app.data

import app.driver3.DriverSessionViewModel
import app.messages.HeatmapSnapshot

/**
 * Where the main map's heatmap comes from: source.holder.session is the session that asks the
 * server for it, cache.snapshot the last heatmap the server gave (kept while the screen is gone;
 * null before the first).
 */
class HeatmapRepository(session: DriverSessionViewModel) {
    @JvmField
    val source = Source(session)

    @JvmField
    val cache = Cache()

    class Source(session: DriverSessionViewModel) {
        @JvmField
        val holder = app.state.SessionHolder(session)
    }

    class Cache {
        @JvmField
        var snapshot: HeatmapSnapshot? = null
    }
}
