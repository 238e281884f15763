package app.mainview

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The main map's own controls as its view model keeps them for the view: each holds a value, an
 * enabled flag and what a tap does (onClick: a Runnable); the view follows values and enabled
 * and runs onClick on a tap. menuOpen tells whether the side menu is to be shown.
 */
class DriverMainViews {
    @JvmField val driversControlVisible = ViewValue()
    @JvmField val heatmapControlVisible = ViewValue()
    @JvmField val trafficButtonVisible = ViewValue()
    @JvmField val sosLabel = ViewValue()
    @JvmField val jobsBadge = ViewValue()
    @JvmField val notificationBadge = ViewValue()
    @JvmField val menuButton = ViewValue()
    @JvmField val menuOpen = ViewValue()

    class ViewValue {
        @JvmField
        val values: BehaviorSubject<Any> = BehaviorSubject.create()

        @JvmField
        val enabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(java.lang.Boolean.TRUE)

        @JvmField
        var onClick: Any? = null

        fun setValue(value: Any?) {
            if (value != null) values.onNext(value)
        }

        fun setEnabled(isEnabled: Boolean) {
            enabled.onNext(isEnabled)
        }

        fun setOnClick(action: Any?) {
            onClick = action
        }

        /** A tap on the control. */
        fun click() {
            (onClick as? Runnable)?.run()
        }
    }
}
