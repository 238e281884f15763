package app.map.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import app.ui.view.ButtonView

/**
 * A clickable row whose image is its background (see BoundTextView for how images load).
 */
open class BackgroundRow : BoundTextView, ButtonView, app.ui.view.ClickableView {

    constructor(activity: Activity, id: Int) : super(activity, id)

    constructor(activity: Activity, id: Int, style: Int) : super(activity, id, style)

    constructor(activity: Activity, id: Int, style: Int, defStyle: Int) : super(activity, id, style, defStyle)

    override fun show(drawable: Drawable?) {
        view.background = drawable
    }

    /** Its text is its image (setSource), as a ClickableView's presenter sets it. */
    override fun setText(textSource: app.text.source.TextSource?) = setSource(textSource)

    override fun setOnClick(fn: Runnable?) {
        view.setOnClickListener(fn?.let { action -> View.OnClickListener { action.run() } })
    }
}
