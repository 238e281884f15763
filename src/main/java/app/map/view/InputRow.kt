package app.map.view

import android.app.Activity
import android.view.View

/**
 * A row bound to a view found by id, with an optional second view (by id) that belongs to it.
 * Callers only build it; members beyond AddressField's are unknown and left out.
 */
open class InputRow(activity: Activity, id: Int, secondId: Int? = null) : AddressField(activity, id) {
    @JvmField val second: View? = secondId?.let { activity.findViewById(it) }
}
