package app.core2

import android.app.Activity

/**
 * An in-app message shown on an activity: the display that shows it (its current message, the
 * callbacks that hear it, and how to take it off the activity) and the activity.
 */
class ShowSession(@JvmField val display: Display, @JvmField val activity: Activity) {
    abstract class Display {
        @JvmField var currentMessage: Any? = null
        @JvmField var callbacks: Any? = null

        abstract fun removeFromActivity(activity: Activity)
    }
}
