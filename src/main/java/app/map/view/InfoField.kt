package app.map.view

import android.app.Activity

/** An info view found by id. Callers only build it; its own members are unknown and left out. */
open class InfoField(activity: Activity, id: Int) : AddressField(activity, id)
