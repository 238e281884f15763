package app.recaptcha

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.map.view.AddressField

/**
 * A group of three fields laid out in one container: first to third its first three children, value the
 * group's value as a field (its text input, first). The container must hold at least three children. first is a
 * text input (the sign-in form's phone number, the personal info's emergency phone): typed into, the first child
 * must be a TextField.
 */
class ProfileData(activity: Activity, containerId: Int) {
    private val group = activity.findViewById<View>(containerId) as ViewGroup
    @JvmField val first = app.map.view.TextFieldInput(group.getChildAt(0) as View)
    @JvmField val value = first
    @JvmField val second = AddressField(group.getChildAt(1) as View)
    @JvmField val third = AddressField(group.getChildAt(2) as View)
}
