package app.map.view

import android.app.Activity
import android.view.View
import app.ui.view.ButtonView

/**
 * A clickable text: shows a string value and runs the click action set on it; null clears it.
 */
open class BooleanField : TextViewField, ButtonView {

    constructor(activity: Activity, id: Int) : super(activity, id)

    constructor(parent: View, id: Int) : super(parent, id)

    constructor(activity: Activity, id: Int, style: Int) : super(activity, id, style)

    override fun setOnClick(fn: Runnable?) {
        view.setOnClickListener(fn?.let { action -> View.OnClickListener { action.run() } })
    }
}
