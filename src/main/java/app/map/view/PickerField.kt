package app.map.view

import android.app.Activity

/** A picker view found by id. Callers only build it; its own members are unknown and left out. */
open class PickerField(activity: Activity, id: Int) : AddressField(activity, id)
