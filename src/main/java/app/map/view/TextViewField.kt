/*
 * Wraps a TextView as a field whose value is its text. setValue and setText2 both end in setText,
 * which subclasses may override.
 */
package app.map.view

import android.widget.TextView
import app.ui.view.BaseView

open class TextViewField : AddressField, BaseView {

    constructor(view: TextView) : super(view)

    constructor(view: android.view.View) : super(view)

    constructor(activity: android.app.Activity, layoutRes: Int) : super(activity, layoutRes)

    constructor(parent: android.view.View, styleRes: Int, defStyleAttr: Int) : super(parent, styleRes)

    constructor(activity: android.app.Activity, layoutRes: Int, styleRes: Int) : super(activity, layoutRes)

    constructor(parent: android.view.View, styleRes: Int) : super(parent, styleRes)

    open fun setText(text: String?) {
        (view as TextView).setText(text)
    }

    /** setText under the name the Java binders call (app.serial.Mapper, app.share.ProviderActionConsumer). */
    fun setText2(text: String?) {
        setText(text)
    }

    override fun setValue(value: Any?) {
        // A non-String value fails the cast with ClassCastException, while null is passed on to
        // setText.
        setText(value as String?)
    }
}
