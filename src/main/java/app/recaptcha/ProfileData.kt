package app.recaptcha

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.map.view.AddressField

/**
 * A group of three fields laid out in one container: value is the container's field, first to
 * third its first three children. The container must hold at least three children. first is a
 * text input (the sign-in form's phone number): typed into, the first child must be a TextField.
 */
class ProfileData(activity: Activity, containerId: Int) {
    @JvmField val value = AddressField(activity, containerId)
    private val group = value.view as ViewGroup
    @JvmField val first = app.map.view.TextFieldInput(group.getChildAt(0) as View)
    @JvmField val second = AddressField(group.getChildAt(1) as View)
    @JvmField val third = AddressField(group.getChildAt(2) as View)
}
