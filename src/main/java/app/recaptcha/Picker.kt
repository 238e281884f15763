package app.recaptcha

import android.app.Activity
import app.map.view.AddressField

/** Field bound to the activity's view with the given id; subclasses may react to visibility. */
open class Picker(activity: Activity, viewId: Int) : AddressField(activity, viewId) {
    /** style is taken for the layout's sake and not used. */
    constructor(activity: Activity, viewId: Int, style: Int) : this(activity, viewId)
}
