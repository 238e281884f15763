package app.screen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A number field of a page (the emergency page's contact number): the view with the given id is
 * the text field itself or a field layout holding one (the first TextView inside). value is the
 * number typed, null while the field is empty or holds no whole number; setValue shows a number
 * (null clears the field).
 */
open class NumberEditWidget(activity: Activity, id: Int) {
    @JvmField
    val view: View = activity.findViewById(id)

    /** The text view the number is typed into. */
    val input: TextView?
        get() = findText(view)

    open val value: Int?
        get() = input?.text?.toString()?.trim()?.toIntOrNull()

    open fun setValue(value: Any?) {
        input?.text = value?.toString()
    }

    private fun findText(v: View): TextView? {
        if (v is TextView) return v
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                findText(v.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
