package app.heatmap

/**
 * The main map's heatmap while it is shown: repository gives it (app.data.HeatmapRepository),
 * clock the time its validity is read against, scheduler where the refresh waits; visible (a
 * BehaviorSubject of Boolean) is true while a request runs (the map shows its progress), and
 * refreshDelay how long the last heatmap stays valid (ms), after which it is asked for again.
 * The maker (DriverMainPresenter.inject) fills the fields.
 */
class HeatmapInteractor {
    @JvmField
    var visible: Any? = null

    @JvmField
    var repository: Any? = null

    @JvmField
    var clock: Any? = null

    @JvmField
    var scheduler: Any? = null

    @JvmField
    var refreshDelay: Long = 0L
}
