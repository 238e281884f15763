package app.map.view

import android.app.Activity
import android.view.View
import app.ui.view.EnableView

/**
 * Binds one view, found by id in an activity or a parent view, or given as is. Hidden means GONE.
 */
open class AddressField(@JvmField val view: View) : EnableView {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id)!!)

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id)!!)

    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }
}
